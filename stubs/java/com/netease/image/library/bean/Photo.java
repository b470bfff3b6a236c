// Stand-in for the photo bean of the com.netease.image.library image compressor (unknown library, not on
// Maven Central): an original path and, after compression, the compressed path.
package com.netease.image.library.bean;

public class Photo {
    private String originalPath;
    private String compressPath;

    public Photo(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
