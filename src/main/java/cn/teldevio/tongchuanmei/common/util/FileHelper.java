/*
 * Reads a stream to its end into a byte array, and writes a byte array over a file. Reading copies
 * 1024-byte chunks and leaves the stream open for the caller; saving reports failure as false,
 * printing the exception instead of throwing it.
 */
package cn.teldevio.tongchuanmei.common.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHelper {
    public static byte[] getBytesFromStream(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;

        while ((len = is.read(buf, 0, buf.length)) != -1) {
            bos.write(buf, 0, len);
        }

        return bos.toByteArray();
    }

    public static boolean saveBytesToFile(byte[] buff, File f) {
        FileOutputStream fileOuputStream = null;
        boolean end = false;
        try {
            fileOuputStream = new FileOutputStream(f);
            fileOuputStream.write(buff);
            end = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOuputStream != null) {
                try {
                    fileOuputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed close turns even a completed write into false.
                    end = false;
                }
            }
        }
        return end;
    }
}
