/*
 * Unpacks a zip stream into a target folder and rejects entries whose names would resolve outside
 * it. Each file entry is first written to a temporary file in the target folder, then copied to
 * its joined destination path. The temporary file is then renamed onto the entry's location and
 * removed. Any failure, including a rejected entry, surfaces as an unchecked throw.
 */
package app.util;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    public static final ZipExtractor INSTANCE = new ZipExtractor();

    /**
     * The caller's stream is closed on normal completion; entries extracted before a failure stay
     * on disk.
     */
    public final void extractZip(InputStream zipInputStream, String targetPath) {
        try {
            ZipInputStream zis = new ZipInputStream(zipInputStream);
            byte[] buffer = new byte[8192];
            File filePath = new File(targetPath);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            while (true) {
                ZipEntry entry = zis.getNextEntry();
                if (entry == null) {
                    break;
                }
                String entryName = entry.getName();
                // The name is checked both as written and with doubled backslashes turned into
                // separators, so neither spelling can escape the folder.
                checkEntry(filePath, entryName);
                checkEntry(filePath, entryName.replaceAll("\\\\\\\\", File.separator));
                // This literal test also rejects any name containing ../, even when the canonical
                // checks above passed.
                if (entryName.contains("../")) {
                    throw new IllegalStateException("unsecurity zipfile!");
                } else if (entry.isDirectory()) {
                    File dir = new File(targetPath, entryName);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                } else {
                    // The entry is staged in a temporary file inside the target folder and read
                    // until read returns -1 at the end of this entry.
                    File temp = File.createTempFile("decomp", ".tmp", filePath);
                    OutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(temp));
                    while (true) {
                        int count = zis.read(buffer, 0, 8192);
                        if (count == -1) {
                            break;
                        }
                        bufferedOutputStream.write(buffer, 0, count);
                    }
                    zis.closeEntry();
                    bufferedOutputStream.close();
                    // double backslashes in the entry name become the platform separator
                    String tempPath = entryName.replaceAll("\\\\\\\\", File.separator);
                    String destPath;
                    // Joins targetPath and the entry path with exactly one slash. /t/ with /a
                    // drops a slash, /t with a adds one, and the other two cases concatenate, all
                    // giving /t/a. An empty targetPath leaves the entry path unchanged, an empty
                    // entry path yields targetPath, and both empty give an empty path.
                    if (TextUtils.isEmpty(targetPath) && TextUtils.isEmpty(tempPath)) {
                        tempPath = "";
                    } else if (!TextUtils.isEmpty(targetPath) || TextUtils.isEmpty(tempPath)) {
                        if (!TextUtils.isEmpty(targetPath) && TextUtils.isEmpty(tempPath)) {
                            tempPath = targetPath;
                        } else {
                            boolean targetEndsWithSlash = targetPath.endsWith("/");
                            boolean entryStartsWithSlash = tempPath.startsWith("/");
                            StringBuilder stringBuilder;
                            if (targetEndsWithSlash) {
                                if (entryStartsWithSlash) {
                                    stringBuilder = new StringBuilder().append(targetPath);
                                    tempPath = tempPath.substring(1);
                                } else {
                                    stringBuilder = new StringBuilder();
                                    stringBuilder.append(targetPath);
                                }
                            } else if (!entryStartsWithSlash) {
                                stringBuilder = new StringBuilder().append(targetPath).append("/");
                            } else {
                                stringBuilder = new StringBuilder();
                                stringBuilder.append(targetPath);
                            }
                            tempPath = stringBuilder.append(tempPath).toString();
                        }
                    }
                    File destFile;
                    createDest:
                    {
                        // An empty joined path leaves destFile null, which makes the
                        // FileOutputStream below throw.
                        if (TextUtils.isEmpty(tempPath)) {
                            destFile = null;
                        } else {
                            destFile = new File(tempPath);
                            // An existing regular file is replaced by a fresh empty one and parent
                            // creation is skipped. If recreating it fails, the parent folders are
                            // made instead.
                            if (destFile.exists() && !destFile.isDirectory()) {
                                destFile.delete();
                                try {
                                    destFile.createNewFile();
                                    break createDest;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Otherwise the destination's parent folders are created before it is
                            // opened.
                            int lastSeparator = tempPath.lastIndexOf(File.separator);
                            if (lastSeparator != -1) {
                                destPath = tempPath.substring(0, lastSeparator);
                                if (!TextUtils.isEmpty(destPath)) {
                                    File dir = new File(destPath);
                                    if (!dir.exists() && !dir.isDirectory()) {
                                        dir.mkdirs();
                                    }
                                }
                            }
                            destFile = new File(tempPath);
                        }
                    }
                    FileInputStream fis = new FileInputStream(temp);
                    FileOutputStream fos = new FileOutputStream(destFile);
                    FileChannel destChannel = fos.getChannel();
                    FileChannel srcChannel = fis.getChannel();
                    // Copies the whole staged file to the destination in one channel transfer.
                    srcChannel.transferTo(0L, srcChannel.size(), destChannel);
                    fis.close();
                    srcChannel.close();
                    fos.close();
                    destChannel.close();
                    // The staged file is then renamed onto targetPath plus the raw entry name, and
                    // delete removes it if the rename left it in place.
                    temp.renameTo(new File(targetPath, entryName));
                    temp.delete();
                }
            }
            // Both the caller's stream and the wrapping zip stream are closed here.
            zipInputStream.close();
            zis.close();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // entries must resolve to a location within the base folder
    private static void checkEntry(File base, String name) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = new File(base.getAbsoluteFile(), name).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!path.equals(basePath) && !path.startsWith(prefix)) {
            throw new IllegalStateException("unsecurity zipfile!");
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
