package cz.msebera.android.httpclient.impl.auth;

/**
 * {@link NTLMScheme} authentication scheme factory.
 */
public class h_2 implements za.c, za.d_2 {

    /**
     * Default constructor
     */
    public h_2() {
        super();
    }

    /**
     * Holds no state, so each call gives a new scheme the same way from either source.
     */
    @Override
    public za.b a(final cc.e_2 context) {
        return new NTLMScheme();
    }

    @Override
    public za.b b(final ac.d_2 params) {
        return new NTLMScheme();
    }

}
