package net.brimeza;

import java.util.Date;
import java.util.List;

import cz.msebera.android.httpclient.cookie.Cookie;

/**
 * API for abstract cookie storages.
 *
 */
public interface CookieStorage {

    /**
     * Adds a cookie to this storage.
     *
     * @param cookie the {@link Cookie} to be added
     */
    void addCookie(Cookie cookie);

    /**
     * Returns the cookies of this storage.
     *
     * @return a list of cookies stored in this storage.
     */
    List<Cookie> getCookies();

    /**
     * Removes expired cookies from this storage.
     *
     * @param date  Current time
     *
     * @return true if any cookies were purged.
     */
    boolean clearExpired(Date date);

}
