package org.jsoup.parser;

import java.util.Locale;

import org.jsoup.helper.Validate;

/**
 * Reads through the characters of a string, keeping a current position and a marked position.
 */
final class a {

    // input characters
    private final char[] input;
    // input length
    private final int length;
    // current position
    private int pos = 0;
    // marked position
    private int mark = 0;

    a(String input) {
        // Null input is rejected before toCharArray; the array and its length never change
        // afterwards.
        Validate.notNull(input);
        this.input = input.toCharArray();
        this.length = this.input.length;
    }

    // offset of the next occurrence of seq from the current position, or -1
    private int nextIndexOf(CharSequence seq) {
        // seq must be non-empty; charAt(0) throws on an empty sequence. The scan does not move pos.
        char startChar = seq.charAt(0);
        for (int offset = this.pos; offset < this.length; offset++) {
            // scan to first instance of startchar:
            if (startChar != input[offset])
                while (++offset < this.length && startChar != input[offset]);
            int i = offset + 1;
            // last is one past the candidate's final char; last <= length keeps the match inside
            // the input. Example: input "xab", pos 0, seq "ab" gives offset 1, last 3, and returns 1.
            int last = i + seq.length() - 1;
            if (offset < this.length && last <= this.length) {
                for (int j = 1; i < last && seq.charAt(j) == input[i]; i++, j++);
                if (i == last) // found full sequence
                    return offset - this.pos;
            }
        }
        return -1;
    }

    // current position
    int pos() {
        return pos;
    }

    // consumes the rest of the input
    private String consumeToEnd() {
        String data = new String(input, pos, length - pos);
        pos = length;
        return data;
    }

    /**
     Consume input until the char matches the specified char, or to the end if it is not found.
     @param ch char to consume to
     @return consumed input
     */
    String consumeTo(char ch) {
        int offset = -1;
        for (int i = pos; i < length; i++) {
            if (ch == input[i]) {
                offset = i - pos;
                break;
            }
        }
        if (offset != -1) {
            // The matching char is left unconsumed, so pos rests on it.
            String consumed = new String(input, pos, offset);
            pos += offset;
            return consumed;
        } else {
            return consumeToEnd();
        }
    }

    /**
     Consume input until the next occurrence of the sequence is found, or to the end if it is not found.
     @param seq sequence to match
     @return consumed input
     */
    String consumeTo(String seq) {
        int offset = nextIndexOf(seq);
        if (offset != -1) {
            String consumed = new String(input, pos, offset);
            // Only the text before seq is consumed; seq itself stays at the current position.
            pos += consumed.length();
            return consumed;
        } else {
            return consumeToEnd();
        }
    }

    /**
     Consume until one of the specified chars is found.
     @param seq chars to look for.
     @return consumed input, possibly empty
     */
    String consumeToAny(char... seq) {
        int start = pos;
        SCAN: while (pos < length) {
            for (char ch : seq) {
                if (input[pos] == ch)
                    break SCAN;
            }
            pos++;
        }
        // Stops on the first char from seq without consuming it; returns "" if already there or at
        // the end.
        return pos > start ? new String(input, start, pos - start) : "";
    }

    // true when the whole input has been consumed
    boolean isEmpty() {
        return pos >= length;
    }

    // whether the current char is ch
    boolean matches(char ch) {
        return (!isEmpty() && (input[pos] == ch));
    }

    // consumes seq if the input continues with it
    boolean matchConsume(String seq) {
        int seqLen = seq.length();
        boolean match = true;
        // The length check comes first so input[pos + i] never reads past the end.
        if (seqLen <= length - pos) {
            for (int i = 0; i < seqLen; i++) {
                if (seq.charAt(i) != input[pos + i]) {
                    match = false;
                    break;
                }
            }
        } else {
            match = false;
        }
        if (match) {
            pos += seq.length();
            return true;
        } else {
            return false;
        }
    }

    // whether the current char is one of seq
    boolean matchesAny(char... seq) {
        if (isEmpty()) return false;

        char current = input[pos];
        for (char seek : seq) {
            if (seek == current)
                return true;
        }
        return false;
    }

    // current char, or '\uffff' at the end of input
    char current() {
        return isEmpty() ? '\uffff' : input[pos];
    }

    // consumes seq if the input continues with it, ignoring case
    boolean matchConsumeIgnoreCase(String seq) {
        int seqLen = seq.length();
        boolean match = true;
        if (seqLen <= length - pos) {
            for (int i = 0; i < seqLen; i++) {
                if (Character.toUpperCase(seq.charAt(i)) != Character.toUpperCase(input[pos + i])) {
                    match = false;
                    break;
                }
            }
        } else {
            match = false;
        }
        if (match) {
            pos += seq.length();
            return true;
        } else {
            return false;
        }
    }

    // returns the current char, or '\uffff' at the end of input, and advances
    char consume() {
        char val = isEmpty() ? '\uffff' : input[pos];
        // pos advances even at the end, so it may pass length; isEmpty() uses >= and still reports
        // the end.
        pos++;
        return val;
    }

    /**
     * Checks whether the rest of the input contains the search string in all-lower-case or all-upper-case form.
     * @param seq search sequence
     * @return true if found, otherwise false
     */
    boolean containsIgnoreCase(String seq) {
        // Locale.ENGLISH keeps case mapping independent of the device locale. Mixed-case text such
        // as "Ab" for "ab" is not found. The position is unchanged.
        String loScan = seq.toLowerCase(Locale.ENGLISH);
        String hiScan = seq.toUpperCase(Locale.ENGLISH);
        return (nextIndexOf(loScan) >= 0) || (nextIndexOf(hiScan) >= 0);
    }

    // steps back one char
    void unconsume() {
        // No bounds check; step back only over a char already read.
        pos--;
    }

    // steps forward one char
    void advance() {
        pos++;
    }

    // marks the current position
    void mark() {
        // Only one mark is kept; each call replaces the previous one.
        mark = pos;
    }

    // returns to the marked position
    void rewindToMark() {
        pos = mark;
    }

    // consumes ASCII letters
    String consumeLetterSequence() {
        int start = pos;
        while (pos < length) {
            char ch = input[pos];
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))
                pos++;
            else
                break;
        }

        return new String(input, start, pos - start);
    }

    // consumes ASCII letters followed by digits
    String consumeLetterThenDigitSequence() {
        // Letters then digits only, e.g. "h2x" gives "h2" and "2h" gives "".
        int start = pos;
        while (pos < length) {
            char ch = input[pos];
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))
                pos++;
            else
                break;
        }
        while (!isEmpty()) {
            char ch = input[pos];
            if (ch >= '0' && ch <= '9')
                pos++;
            else
                break;
        }

        return new String(input, start, pos - start);
    }

    // consumes hex digits
    String consumeHexSequence() {
        // Example: "1aG" gives "1a", and "0x1" gives "0".
        int start = pos;
        while (pos < length) {
            char ch = input[pos];
            if ((ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'F') || (ch >= 'a' && ch <= 'f'))
                pos++;
            else
                break;
        }
        return new String(input, start, pos - start);
    }

    // consumes decimal digits
    String consumeDigitSequence() {
        int start = pos;
        while (pos < length) {
            char ch = input[pos];
            if (ch >= '0' && ch <= '9')
                pos++;
            else
                break;
        }
        return new String(input, start, pos - start);
    }

    // whether the current char is an ASCII letter
    boolean matchesLetter() {
        if (isEmpty())
            return false;
        char ch = input[pos];
        return (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z');
    }

    // whether the current char is a decimal digit
    boolean matchesDigit() {
        if (isEmpty())
            return false;
        char ch = input[pos];
        return (ch >= '0' && ch <= '9');
    }

    @Override
    public String toString() {
        // Shows the unconsumed rest without moving pos.
        return new String(input, pos, length - pos);
    }
}
