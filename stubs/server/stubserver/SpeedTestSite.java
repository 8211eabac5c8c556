// Stands in for the outside web endpoints the tests measure against: the speed-test server list XML
// (speedtest-servers-static.php), a speed-test server's /download?size=N and /upload (JSpeedTest HTTP), the speed-test
// web page the WebView drives, the public-address service (ipify, {"ip": ...}), the HTTP test pages and the static
// map image service (a plain one-colour PNG of the asked size).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class SpeedTestSite implements HttpHandler {

    private static final String STYLE = "body { font-family: sans-serif; color: #222; background: #fff; }\n";

    /** The page the WebView loads; the app clicks the start button and reads the result tiles by these class names. */
    private static final String SPEED_PAGE = "<!doctype html><html><head><meta charset='utf-8'><title>Speed test</title></head><body>\n"
            + "<button class='button background-primary-hover text-primary' onclick='run()'>GO</button>\n"
            + "<div class='host-display__connection-body'><div class='gauge-heading monochrome-primary'><span></span></div></div>\n"
            + "<div class='result-tile result-tile-ping'></div>\n"
            + "<div class='result-tile result-tile-download'></div>\n"
            + "<div class='result-tile result-tile-upload'></div>\n"
            + "<script>\n"
            + "function show(kind, value, unit) {\n"
            + "  document.getElementsByClassName('result-tile-' + kind)[0].innerHTML = '<span class=\"number monochrome-primary\">'\n"
            + "    + value + '</span> <span class=\"unit monochrome-secondary\">' + unit + '</span>';\n"
            + "}\n"
            + "function mbps(bytes, ms) { return (bytes * 8 / ms / 1000).toFixed(2); }\n"
            + "async function run() {\n"
            + "  document.querySelector('.gauge-heading span').innerText = location.host;\n"
            + "  let start = performance.now();\n"
            + "  for (let i = 0; i < 5; i++) await (await fetch('/download?size=1', {cache: 'no-store'})).arrayBuffer();\n"
            + "  show('ping', ((performance.now() - start) / 5).toFixed(1), 'ms');\n"
            + "  const down = 25000000;\n"
            + "  start = performance.now();\n"
            + "  await (await fetch('/download?size=' + down, {cache: 'no-store'})).arrayBuffer();\n"
            + "  show('download', mbps(down, performance.now() - start), 'Mbps');\n"
            + "  const up = 10000000;\n"
            + "  start = performance.now();\n"
            + "  await (await fetch('/upload', {method: 'POST', body: new Uint8Array(up)})).text();\n"
            + "  show('upload', mbps(up, performance.now() - start), 'Mbps');\n"
            + "}\n"
            + "</script></body></html>\n";

    private final List<JsonObject> speedServers;

    SpeedTestSite(List<JsonObject> speedServers) {
        this.speedServers = speedServers;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/speedtest-servers-static.php": serverList(exchange); break;
            case "/download": download(exchange); break;
            case "/upload": upload(exchange); break;
            case "/speedtest/": Web.text(exchange, 200, "text/html", SPEED_PAGE); break;
            case "/myip": myIp(exchange); break;
            case "/httptest/http-small.html": Web.text(exchange, 200, "text/html", testPage("Small", 1, 4, 20_000)); break;
            case "/httptest/http-big.html": Web.text(exchange, 200, "text/html", testPage("Big", 3, 16, 200_000)); break;
            case "/httptest/style.css": Web.text(exchange, 200, "text/css", STYLE); break;
            case "/staticmap": staticMap(exchange); break;
            default: Web.text(exchange, 404, "text/plain", "Not found\n");
        }
    }

    /** The server list in the XML form Ooklaserver parses: /settings/servers/server with url, lat, lon, name, country, cc, sponsor, id, host. */
    private void serverList(HttpExchange exchange) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n");
        for (JsonObject server : speedServers) {
            xml.append("<server");
            for (String name : new String[]{"url", "lat", "lon", "name", "country", "cc", "sponsor", "host"}) {
                xml.append(' ').append(name).append("=\"").append(server.get(name).getAsString()).append('"');
            }
            xml.append(" id=\"").append(server.get("idOokla").getAsInt()).append("\" />\n");
        }
        Web.text(exchange, 200, "application/xml", xml.append("</servers>\n</settings>\n").toString());
    }

    /** size bytes, streamed with a Content-Length. */
    private void download(HttpExchange exchange) throws IOException {
        Double size = Web.number(Web.query(exchange).get("size"));
        long total = size == null ? 0 : size.longValue();
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, total == 0 ? -1 : total);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = total; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    /** Takes a POST body and answers how many bytes arrived. */
    private void upload(HttpExchange exchange) throws IOException {
        long received = 0;
        byte[] chunk = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(chunk)) > 0; ) received += n;
        }
        Web.text(exchange, 200, "text/plain", "size=" + received + "\n");
    }

    private void myIp(HttpExchange exchange) throws IOException {
        JsonObject ip = new JsonObject();
        ip.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
        Web.json(exchange, 200, ip);
    }

    /** size=WxH (times scale), one plain colour. */
    private void staticMap(HttpExchange exchange) throws IOException {
        Map<String, String> query = Web.query(exchange);
        String[] size = query.getOrDefault("size", "600x300").split("x");
        Double scale = Web.number(query.get("scale"));
        int factor = scale == null ? 1 : Math.max(1, Math.min(4, scale.intValue()));
        BufferedImage image = new BufferedImage(Math.min(1280, Integer.parseInt(size[0])) * factor,
                Math.min(1280, Integer.parseInt(size[1])) * factor, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = image.createGraphics();
        paint.setColor(new Color(0xE0E4E8));
        paint.fillRect(0, 0, image.getWidth(), image.getHeight());
        paint.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Web.send(exchange, 200, "image/png", png.toByteArray());
    }

    /** An HTML page whose stylesheets and images (all served with a Content-Length) add up to a known size. */
    private static String testPage(String title, int styles, int images, int imageSize) {
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset='utf-8'><title>" + title + " test page</title>\n");
        for (int i = 0; i < styles; i++) html.append("<link rel='stylesheet' href='/httptest/style.css?n=").append(i).append("'>\n");
        html.append("</head><body><h1>").append(title).append(" test page</h1>\n");
        for (int i = 0; i < images; i++) html.append("<img src='/download?size=").append(imageSize).append("&n=").append(i).append("' alt=''>\n");
        return html.append("</body></html>\n").toString();
    }
}
