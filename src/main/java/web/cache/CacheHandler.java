package web.cache;

import java.util.Map;

/**
 * Define the interface for cache processing.
 */
public interface CacheHandler {
    /**
     * Implement this method to process caching.
     *
     * @param url      Requested URL
     * @param response headers
     */
    boolean handleCache(String url,
                        Map<String, String> response);
}
