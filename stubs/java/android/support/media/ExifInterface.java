// Stand-in for android.support.media.ExifInterface (support exifinterface, not served): Picasso reads a local file's
// rotation through it; the work is handed on to the platform's android.media.ExifInterface.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    private final android.media.ExifInterface mExif;

    public ExifInterface(String filename) throws IOException {
        mExif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return mExif.getAttributeInt(tag, defaultValue);
    }
}
