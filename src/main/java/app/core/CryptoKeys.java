/*
 * Derives two byte arrays lazily by modular exponentiation of decimal-string constants held in
 * DateUtil. Each result is cached in a public static field, so later calls return the same array.
 */
package app.core;

import java.math.BigInteger;

public class CryptoKeys {
    public static byte[] cachedKeyA;
    public static byte[] cachedKeyB;

    public static byte[] getKeyA() {
        if(cachedKeyA!=null){
            return cachedKeyA;
        }
        // BigInteger.toByteArray gives the two's-complement form, which can start with an extra
        // zero byte when the top bit is set.
        cachedKeyA = new BigInteger(DateUtil.keyABase).modPow(new BigInteger(DateUtil.keyAExponent),new BigInteger(DateUtil.modulus)).toByteArray();
        return cachedKeyA;
    }

    public static byte[] getKeyB() {
        if(cachedKeyB!=null){
            return cachedKeyB;
        }
        cachedKeyB = new BigInteger(DateUtil.keyBBase).modPow(new BigInteger(DateUtil.keyBExponent),new BigInteger(DateUtil.modulus)).toByteArray();
        return cachedKeyB;
    }
}
