package site;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Stand-in for the 49's results website, which can't be reached here: a small HTTP server on
 * 127.0.0.1 that serves the latest results page, the previous results page and the ball images,
 * made from a plain text file of draws, one a line:
 * date (D/M/YYYY), Lunchtime or Teatime, six balls, bonus ball, booster ball (a past draw may
 * have none).
 * start() points the JVM's http.proxyHost and http.proxyPort at it, so the app's own URLs reach
 * it unchanged, whatever their host.
 */
public final class ResultsSite
{
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final Color[] RANGE_COLOURS = {
        Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA };

    private final List<String[]> draws = new ArrayList<>();
    private final ServerSocket server;

    private ResultsSite(Path drawsFile) throws IOException
    {
        for (String line : Files.readAllLines(drawsFile))
        {
            if (!line.isBlank())
            {
                draws.add(line.trim().split("\\s+"));
            }
        }
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepter = new Thread(this::accept, "results-site");
        accepter.setDaemon(true);
        accepter.start();
    }

    /** Serves the draws of the file and routes the JVM's plain HTTP through this server. */
    public static ResultsSite start(Path drawsFile) throws IOException
    {
        ResultsSite site = new ResultsSite(drawsFile);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(site.server.getLocalPort()));
        return site;
    }

    public void stop() throws IOException
    {
        server.close();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void accept()
    {
        while (!server.isClosed())
        {
            try
            {
                Socket client = server.accept();
                Thread answer = new Thread(() -> answer(client));
                answer.setDaemon(true);
                answer.start();
            }
            catch (IOException e)
            {
                // closed by stop()
            }
        }
    }

    private void answer(Socket client)
    {
        try (Socket c = client)
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine())
            {
                // the request headers are not needed
            }
            String path = requestLine == null ? "" : path(requestLine.split(" ")[1]);
            byte[] body = page(path);
            String head = body == null ? "404 Not Found\r\nContent-Type: text/plain"
                    : "200 OK\r\nContent-Type: " + (path.endsWith(".gif") ? "image/gif" : "text/html; charset=utf-8");
            if (body == null)
            {
                body = new byte[0];
            }
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + head + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        }
        catch (IOException | RuntimeException e)
        {
            e.printStackTrace();
        }
    }

    /** The path of a request target, which through a proxy is the whole URL. */
    static String path(String target)
    {
        if (target.startsWith("http://"))
        {
            int slash = target.indexOf('/', "http://".length());
            target = slash < 0 ? "" : target.substring(slash);
        }
        int query = target.indexOf('?');
        return query < 0 ? target : target.substring(0, query);
    }

    private byte[] page(String path) throws IOException
    {
        if (path.equals("/49s/LatestResults.aspx"))
        {
            return latestResults().getBytes(StandardCharsets.UTF_8);
        }
        if (path.equals("/49s/PreviousResults.aspx") || path.equals("/") || path.isEmpty())
        {
            return previousResults().getBytes(StandardCharsets.UTF_8);
        }
        if (path.matches("/images/fortyninesballs/[1-9][0-9]?\\.gif"))
        {
            int number = Integer.parseInt(path.substring("/images/fortyninesballs/".length(), path.length() - 4));
            return number <= 49 ? ball(number) : null;
        }
        return null;
    }

    private String latestResults()
    {
        LocalDate newest = null;
        for (String[] draw : draws)
        {
            LocalDate date = LocalDate.parse(draw[0], DATE);
            if (newest == null || date.isAfter(newest))
            {
                newest = date;
            }
        }
        StringBuilder html = new StringBuilder("<html><body>\n<div id=\"ctl00_BodyContent_results_title_text\"><h2>")
                .append(newest == null ? "" : newest.format(DATE)).append("</h2></div>\n");
        for (String[] draw : draws)
        {
            if (LocalDate.parse(draw[0], DATE).equals(newest))
            {
                String name = draw[1].equals("Lunchtime") ? "Lunch" : "Tea";
                html.append("<div id=\"ctl00_BodyContent_main_draw").append(name).append("\">");
                for (int i = 2; i < 8; i++)
                {
                    html.append(image(draw[i]));
                }
                html.append("</div>\n<div id=\"BoosterBall").append(name).append("\">").append(image(draw[9])).append("</div>\n");
            }
        }
        return html.append("</body></html>\n").toString();
    }

    private String previousResults()
    {
        StringBuilder html = new StringBuilder("<html><body>\n");
        for (String[] draw : draws)
        {
            html.append("<p date=\"").append(draw[0]).append("\" id=\"").append(draw[1]).append("\">");
            for (int i = 2; i < draw.length; i++)
            {
                html.append(image(draw[i]));
            }
            html.append("</p>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    private static String image(String number)
    {
        return "<img alt=\"" + number + "\" src=\"/images/fortyninesballs/" + number + ".gif\">";
    }

    /** A plain solid disc, coloured by the ten the number is in. */
    private static byte[] ball(int number) throws IOException
    {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 40, 40);
        g.setColor(RANGE_COLOURS[number / 10]);
        g.fillOval(2, 2, 36, 36);
        g.dispose();
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", gif);
        return gif.toByteArray();
    }
}
