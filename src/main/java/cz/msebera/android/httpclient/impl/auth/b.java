package cz.msebera.android.httpclient.impl.auth;

import java.nio.charset.Charset;

/**
 * {@link BasicScheme} authentication scheme factory.
 */
public class b implements za.c, za.d_2 {

    public final Charset a;

    public b(final Charset charset) {
        super();
        this.a = charset;
    }

    public b() {
        this(null);
    }

    /**
     * Built from a context: uses the charset given to the constructor, which is null from the
     * no-arg one.
     */
    @Override
    public za.b a(final cc.e_2 context) {
        return new BasicScheme(this.a);
    }

    /**
     * Built from params: the charset is ignored.
     */
    @Override
    public za.b b(final ac.d_2 params) {
        return new BasicScheme();
    }

}
