/*
 * Contract for a seekable file writer: writes that may be buffered, flush with sync,
 * repositioning, resizing and close.
 */
package storage;

import java.io.IOException;

public interface RandomFileWriter {
    void close() throws IOException;

    void flushAndSync() throws IOException;

    void seek(long position) throws IOException, IllegalAccessException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void write(byte[] buffer, int offset, int length) throws IOException;
}
