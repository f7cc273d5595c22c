// Stand-in for the older app's audio files (chapter WAV, byte ranges; v1/audio_list names them), on a plain listener of
// their own: Aria finds a file's length under the exact header name "Content-Length". Android's client matches header
// names in any case, the JVM's (which Robolectric leaves in place) does not, and com.sun.net.httpserver writes "Content-length".
package stub.server;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OldAudio {
    private static final Pattern AUDIO = Pattern.compile("/audio/(\\d+)\\.wav"), RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private final Store st;
    private final ServerSocket socket;
    // While set, a file's body waits for it after the headers: a download still running (a slow network).
    private volatile CountDownLatch held;

    OldAudio(Store st) throws IOException {
        this.st = st;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Where the audio files are: the older code appends an audio's audio_path. */
    String url() { return "http://127.0.0.1:" + socket.getLocalPort() + "/audio/"; }

    void start(ExecutorService pool) {
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try { Socket s = socket.accept(); pool.execute(() -> serve(s)); } catch (IOException e) { return; }
            }
        });
    }

    void stop() { try { socket.close(); } catch (IOException ignored) { } }

    void hold(boolean on) {
        CountDownLatch h = held;
        held = on ? new CountDownLatch(1) : null;
        if (h != null) h.countDown();
    }

    private void serve(Socket s) {
        try (s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] req = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String h; (h = in.readLine()) != null && !h.isEmpty(); )
                if (h.regionMatches(true, 0, "Range:", 0, 6)) range = h.substring(6).trim();
            Matcher m = req.length > 1 ? AUDIO.matcher(req[1]) : null;
            byte[] data = null;
            if (m != null && m.matches()) {
                try {
                    int cid = Integer.parseInt(m.group(1));
                    data = Media.wav(st.seconds(st.bookOfChapter(cid), cid % 1000), cid % 1000);
                } catch (RuntimeException ignored) { }
            }
            String head;
            int from = 0, to = data == null ? -1 : data.length - 1;
            Matcher r = range == null ? null : RANGE.matcher(range);
            if (data == null) head = "HTTP/1.1 404 Not Found\r\n";
            else if (r != null && r.matches() && Integer.parseInt(r.group(1)) < data.length) {
                from = Integer.parseInt(r.group(1));
                if (!r.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(r.group(2)));
                head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + data.length + "\r\n";
            } else head = "HTTP/1.1 200 OK\r\n";
            OutputStream o = s.getOutputStream();
            o.write((head + "Content-Type: audio/wav\r\nAccept-Ranges: bytes\r\nConnection: close\r\nContent-Length: "
                    + (to - from + 1) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            CountDownLatch h = held;
            if (h != null) h.await();
            if (data != null && !req[0].equals("HEAD")) o.write(data, from, to - from + 1);
            o.flush();
        } catch (IOException | InterruptedException ignored) { }
    }
}
