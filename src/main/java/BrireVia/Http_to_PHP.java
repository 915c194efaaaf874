package BrireVia;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP client for the accounts server scripts (see MySql_Url). A call sends the parameters
 * and leaves the server's answer, as text, in PHP_Result; the callers parse it as a JSON array.
 * Parameters come as one text in the form "&amp; Name=Value&amp; Name2=Value2"; blanks around the
 * names are dropped and the values are URL-encoded.
 * PHP_Result is emptied before each call, so when the server cannot be reached it stays empty and
 * never holds an earlier answer.
 */
public class Http_to_PHP {

    public static String PHP_Result = "";

    /**
     * Both timeouts are in milliseconds: 10 s to connect and 20 s to wait for the answer.
     */
    static final int CONNECT_TIMEOUT = 10000;
    static final int READ_TIMEOUT = 20000;

    /**
     * GET of url with the parameters as query string; the answer goes to PHP_Result.
     */
    public static void Get_Reports_From_PHP(String url, String params) {
        PHP_Result = "";
        HttpURLConnection httpCon = null;
        try {
            String query = encodeParams(params);
            String fullUrl = url;
            if (!query.isEmpty()) {
                // A url that already has a query string gets the parameters after "&". With no
                // parameters the url is used as given.
                fullUrl = url + (url.contains("?") ? "&" : "?") + query;
            }
            System.out.println("Http_to_PHP GET " + fullUrl);
            httpCon = (HttpURLConnection) new URL(fullUrl).openConnection();
            httpCon.setRequestMethod("GET");
            httpCon.setConnectTimeout(CONNECT_TIMEOUT);
            httpCon.setReadTimeout(READ_TIMEOUT);
            PHP_Result = readAnswer(httpCon);
        } catch (Exception ex) {
            PHP_Result = "";
            System.out.println("Http_to_PHP " + ex);
        } finally {
            if (httpCon != null) {
                // The connection is closed on failure as well as on success.
                httpCon.disconnect();
            }
        }
    }

    /**
     * POST of the parameters as a form to url; the answer goes to PHP_Result.
     */
    public static void Post_To_PHP(String url, String params) {
        PHP_Result = "";
        HttpURLConnection httpCon = null;
        try {
            // The body is turned into bytes first so that Content-Length counts UTF-8 bytes, not
            // characters.
            byte[] body = encodeParams(params).getBytes(StandardCharsets.UTF_8);
            System.out.println("Http_to_PHP POST " + url);
            httpCon = (HttpURLConnection) new URL(url).openConnection();
            httpCon.setRequestMethod("POST");
            httpCon.setConnectTimeout(CONNECT_TIMEOUT);
            httpCon.setReadTimeout(READ_TIMEOUT);
            httpCon.setDoOutput(true);
            httpCon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            httpCon.setRequestProperty("Content-Length", String.valueOf(body.length));
            try (OutputStream os = httpCon.getOutputStream()) {
                os.write(body);
            }
            PHP_Result = readAnswer(httpCon);
        } catch (Exception ex) {
            PHP_Result = "";
            System.out.println("Http_to_PHP " + ex);
        } finally {
            if (httpCon != null) {
                httpCon.disconnect();
            }
        }
    }

    /**
     * "&amp; ComName=A B&amp; RegCode=7" gives "ComName=A+B&amp;RegCode=7".
     */
    static String encodeParams(String params) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        // A value cannot hold "&", since it would be split into a second parameter. Empty pieces,
        // such as from "&&" or the leading "&", are skipped.
        for (String part : params.split("&")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            // A piece without "=" is sent as a name with an empty value: "x" gives "x=".
            String name = (eq < 0 ? part : part.substring(0, eq)).trim();
            String value = eq < 0 ? "" : part.substring(eq + 1).trim();
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        return sb.toString();
    }

    private static String readAnswer(HttpURLConnection httpCon) throws Exception {
        int code = httpCon.getResponseCode();
        // Any status but 200 gives an empty answer, the same as an unreachable server.
        if (code != HttpURLConnection.HTTP_OK) {
            System.out.println("Http_to_PHP response code " + code);
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (InputStream in = httpCon.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        // Line breaks come back as "\n", and blanks at both ends are dropped.
        return sb.toString().trim();
    }
}
