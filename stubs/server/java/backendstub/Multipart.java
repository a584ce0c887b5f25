/* Part of the backend stand-in: reads multipart/form-data bodies into a request's fields and files. */
package backendstub;

import java.nio.charset.StandardCharsets;

class Multipart {

    static void parse(BackendServer.Req req, byte[] body, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                req.files.put(name.group(1), bytes);
                req.add(name.group(1), "file:" + bytes.length);
            } else {
                req.add(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
