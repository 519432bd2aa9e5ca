package org.jsoup.parser;

import java.util.Locale;

import org.jsoup.helper.Validate;

/**
 * Reads through the characters of a string, keeping a current position and a marked position.
 */
final class a {

    // input characters
    private final char[] a;
    // input length
    private final int b;
    // current position
    private int c = 0;
    // marked position
    private int d = 0;

    a(String input) {
        // Null input is rejected before toCharArray; the array and length b never change
        // afterwards.
        Validate.notNull(input);
        this.a = input.toCharArray();
        this.b = this.a.length;
    }

    // offset of the next occurrence of seq from the current position, or -1
    private int a(CharSequence seq) {
        // seq must be non-empty; charAt(0) throws on an empty sequence. The scan does not move c.
        char startChar = seq.charAt(0);
        for (int offset = this.c; offset < this.b; offset++) {
            // scan to first instance of startchar:
            if (startChar != a[offset])
                while (++offset < this.b && startChar != a[offset]);
            int i = offset + 1;
            // last is one past the candidate's final char; last <= b keeps the match inside the
            // input. Example: input "xab", c 0, seq "ab" gives offset 1, last 3, and returns 1.
            int last = i + seq.length() - 1;
            if (offset < this.b && last <= this.b) {
                for (int j = 1; i < last && seq.charAt(j) == a[i]; i++, j++);
                if (i == last) // found full sequence
                    return offset - this.c;
            }
        }
        return -1;
    }

    // current position
    int a() {
        return c;
    }

    // consumes the rest of the input
    private String o() {
        String data = new String(a, c, b - c);
        c = b;
        return data;
    }

    /**
     Consume input until the char matches the specified char, or to the end if it is not found.
     @param ch char to consume to
     @return consumed input
     */
    String a(char ch) {
        int offset = -1;
        for (int i = c; i < b; i++) {
            if (ch == a[i]) {
                offset = i - c;
                break;
            }
        }
        if (offset != -1) {
            // The matching char is left unconsumed, so c rests on it.
            String consumed = new String(a, c, offset);
            c += offset;
            return consumed;
        } else {
            return o();
        }
    }

    /**
     Consume input until the next occurrence of the sequence is found, or to the end if it is not found.
     @param seq sequence to match
     @return consumed input
     */
    String a(String seq) {
        int offset = a((CharSequence) seq);
        if (offset != -1) {
            String consumed = new String(a, c, offset);
            // Only the text before seq is consumed; seq itself stays at the current position.
            c += consumed.length();
            return consumed;
        } else {
            return o();
        }
    }

    /**
     Consume until one of the specified chars is found.
     @param seq chars to look for.
     @return consumed input, possibly empty
     */
    String a(char... seq) {
        int start = c;
        SCAN: while (c < b) {
            for (char ch : seq) {
                if (a[c] == ch)
                    break SCAN;
            }
            c++;
        }
        // Stops on the first char from seq without consuming it; returns "" if already there or at
        // the end.
        return c > start ? new String(a, start, c - start) : "";
    }

    // true when the whole input has been consumed
    boolean b() {
        return c >= b;
    }

    // whether the current char is ch
    boolean b(char ch) {
        return (!b() && (a[c] == ch));
    }

    // consumes seq if the input continues with it
    boolean b(String seq) {
        int seqLen = seq.length();
        boolean match = true;
        // The length check comes first so a[c + i] never reads past the end.
        if (seqLen <= b - c) {
            for (int i = 0; i < seqLen; i++) {
                if (seq.charAt(i) != a[c + i]) {
                    match = false;
                    break;
                }
            }
        } else {
            match = false;
        }
        if (match) {
            c += seq.length();
            return true;
        } else {
            return false;
        }
    }

    // whether the current char is one of seq
    boolean b(char... seq) {
        if (b()) return false;

        char current = a[c];
        for (char seek : seq) {
            if (seek == current)
                return true;
        }
        return false;
    }

    // current char, or '\uffff' at the end of input
    char c() {
        return b() ? '\uffff' : a[c];
    }

    // consumes seq if the input continues with it, ignoring case
    boolean c(String seq) {
        int seqLen = seq.length();
        boolean match = true;
        if (seqLen <= b - c) {
            for (int i = 0; i < seqLen; i++) {
                if (Character.toUpperCase(seq.charAt(i)) != Character.toUpperCase(a[c + i])) {
                    match = false;
                    break;
                }
            }
        } else {
            match = false;
        }
        if (match) {
            c += seq.length();
            return true;
        } else {
            return false;
        }
    }

    // returns the current char, or '\uffff' at the end of input, and advances
    char d() {
        char val = b() ? '\uffff' : a[c];
        // c advances even at the end, so it may pass b; b() uses >= and still reports the end.
        c++;
        return val;
    }

    /**
     * Checks whether the rest of the input contains the search string in all-lower-case or all-upper-case form.
     * @param seq search sequence
     * @return true if found, otherwise false
     */
    boolean d(String seq) {
        // Locale.ENGLISH keeps case mapping independent of the device locale. Mixed-case text such
        // as "Ab" for "ab" is not found. The position is unchanged.
        String loScan = seq.toLowerCase(Locale.ENGLISH);
        String hiScan = seq.toUpperCase(Locale.ENGLISH);
        return (a((CharSequence) loScan) >= 0) || (a((CharSequence) hiScan) >= 0);
    }

    // steps back one char
    void e() {
        // No bounds check; step back only over a char already read.
        c--;
    }

    // steps forward one char
    void f() {
        c++;
    }

    // marks the current position
    void g() {
        // Only one mark is kept; each call replaces the previous one.
        d = c;
    }

    // returns to the marked position
    void h() {
        c = d;
    }

    // consumes ASCII letters
    String i() {
        int start = c;
        while (c < b) {
            char ch = a[c];
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))
                c++;
            else
                break;
        }

        return new String(a, start, c - start);
    }

    // consumes ASCII letters followed by digits
    String j() {
        // Letters then digits only, e.g. "h2x" gives "h2" and "2h" gives "".
        int start = c;
        while (c < b) {
            char ch = a[c];
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))
                c++;
            else
                break;
        }
        while (!b()) {
            char ch = a[c];
            if (ch >= '0' && ch <= '9')
                c++;
            else
                break;
        }

        return new String(a, start, c - start);
    }

    // consumes hex digits
    String k() {
        // Example: "1aG" gives "1a", and "0x1" gives "0".
        int start = c;
        while (c < b) {
            char ch = a[c];
            if ((ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'F') || (ch >= 'a' && ch <= 'f'))
                c++;
            else
                break;
        }
        return new String(a, start, c - start);
    }

    // consumes decimal digits
    String l() {
        int start = c;
        while (c < b) {
            char ch = a[c];
            if (ch >= '0' && ch <= '9')
                c++;
            else
                break;
        }
        return new String(a, start, c - start);
    }

    // whether the current char is an ASCII letter
    boolean m() {
        if (b())
            return false;
        char ch = a[c];
        return (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z');
    }

    // whether the current char is a decimal digit
    boolean n() {
        if (b())
            return false;
        char ch = a[c];
        return (ch >= '0' && ch <= '9');
    }

    @Override
    public String toString() {
        // Shows the unconsumed rest without moving c.
        return new String(a, c, b - c);
    }
}
