// Stand-in for the channel reader of the Walle library (the library is not served here). It reads
// the channel payload that a packer writes into the APK Signing Block under the id 0x71777777, as
// the library does: find the ZIP end of central directory, check the block's magic just before the
// central directory, walk the block's id-value pairs and return the payload as UTF-8 text. It uses
// the library's own pieces kept beside it (Pair for the block's place, SignatureNotFoundException
// when there is no signing block; ChannelInfo is what the app builds from the payload).
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReader {
    /** The id the channel payload is stored under in the APK Signing Block. */
    public static final int APK_CHANNEL_BLOCK_ID = 0x71777777;

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    private ChannelReader() {
    }

    /** The raw channel payload of the APK, or null when it has none or can't be read. */
    public static String getRaw(File apkFile) {
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "r")) {
            Pair<Long, Long> block = findSigningBlock(apk);
            ByteBuffer pairs = read(apk, block.first + 8, block.second - 8 - 24);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                if (id == APK_CHANNEL_BLOCK_ID) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        } catch (IOException | SignatureNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** The signing block's start offset and its whole size (size fields, pairs and magic). */
    static Pair<Long, Long> findSigningBlock(RandomAccessFile apk) throws IOException, SignatureNotFoundException {
        long fileSize = apk.length();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(apk, fileSize - tailSize, tailSize);
        int eocd = -1;
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            throw new SignatureNotFoundException("Not an APK file: ZIP End of Central Directory record not found");
        }
        long centralDirOffset = tail.getInt(eocd + 16) & 0xffffffffL;
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException("APK too small for APK Signing Block");
        }
        ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        long totalSize = sizeInFooter + 8;
        long start = centralDirOffset - totalSize;
        if (sizeInFooter < 24 || start < 0) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        if (read(apk, start, 8).getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match");
        }
        return new Pair<>(start, totalSize);
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, long size) throws IOException {
        byte[] bytes = new byte[(int) size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
