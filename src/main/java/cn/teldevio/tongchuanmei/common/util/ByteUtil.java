/*
 * Writes a byte array to the file at the given path, replacing any existing file, and returns that
 * same path.
 */
package cn.teldevio.tongchuanmei.common.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ByteUtil {

    public static String savebyte2File(String desPath, byte[] buf) {
        File orignFile = new File(desPath);
        // The old file is deleted before writing, so if the write below fails the previous content
        // is already gone.
        if (orignFile.exists()) {
            orignFile.delete();
        }
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            File file = new File(desPath);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing bos flushes it and closes fos as well, so the later fos.close() has no
            // further effect.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return desPath;
    }
}
