package cz.msebera.android.httpclient.impl.auth;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * Output stream that feeds written bytes into a {@link MessageDigest};
 * the digest is computed on close.
 */
public class e_2 extends OutputStream {

    public final MessageDigest a;
    /**
     * Null until the first close; afterwards it holds the finished hash that b() returns.
     */
    public byte[] c;
    /**
     * Set on the first close; later writes then throw, and later closes return at once.
     */
    public boolean b;

    public e_2(final MessageDigest messageDigest) {
        super();
        this.a = messageDigest;
        // The reset drops any bytes fed to the digest earlier, so the hash covers only what is
        // written to this stream.
        this.a.reset();
    }

    public byte[] b() {
        return c;
    }

    @Override
    public void write(final byte[] buffer, final int off, final int len) throws IOException {
        if (b) {
            throw new IOException("Stream has been already closed");
        }
        this.a.update(buffer, off, len);
    }

    @Override
    public void write(final int value) throws IOException {
        if (b) {
            throw new IOException("Stream has been already closed");
        }
        this.a.update((byte) value);
    }

    @Override
    public void close() throws IOException {
        if (b) {
            return;
        }
        this.b = true;
        // digest() completes the hash and also resets the MessageDigest, which is why the result
        // is kept in c and closing twice does not recompute it.
        c = this.a.digest();
        super.close();
    }

}
