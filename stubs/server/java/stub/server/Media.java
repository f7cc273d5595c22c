// Stand-in for the app's API server: generated media (solid PNG placeholders, short WAV tones).
package stub.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import javax.imageio.ImageIO;

final class Media {
    static final int RATE = 8000;   // 8 kHz, mono, 8-bit unsigned PCM

    /** A solid PNG whose colour follows from the key, so each cover looks different but stays the same. */
    static byte[] png(String key, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0x7fffffff) % 360 / 360f, 0.45f, 0.85f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) { throw new IllegalStateException(e); }
    }

    static int wavSize(int seconds) { return 44 + seconds * RATE; }

    /** A WAV of the given length: a soft tone whose pitch follows the chapter position, faded in and out. */
    static byte[] wav(int seconds, int position) {
        int n = seconds * RATE;
        double freq = 262 * Math.pow(2, (position % 12) / 12.0);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes())
         .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
         .putShort((short) 1).putShort((short) 8)
         .put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            double env = Math.min(1, Math.min(i, n - i) / (RATE * 0.05));
            b.put((byte) (128 + Math.round(40 * env * Math.sin(2 * Math.PI * freq * i / RATE))));
        }
        return b.array();
    }
}
