/*
 * Implements RandomFileWriter over one RandomAccessFile, with writes buffered in a
 * BufferedOutputStream opened on the same file descriptor. The buffer and the RandomAccessFile
 * share one file position, so seek and setLength flush pending bytes first; they land at the old
 * position before it moves.
 */
package storage;

import files.FileWriters;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessWriter
implements RandomFileWriter {
    public final RandomAccessFile file;
    public final FileDescriptor fd;
    public final BufferedOutputStream out;

    public RandomAccessWriter(File file) throws IOException {
        // Mode rw creates the file if it is missing and keeps existing content, so nothing is
        // truncated here.
        this.file = new RandomAccessFile(file, "rw");
        this.fd = this.file.getFD();
        this.out = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void close() throws IOException {
        // The buffer closes first, so its pending bytes are written before the file closes.
        this.out.close();
        this.file.close();
    }

    @Override
    public void flushAndSync() throws IOException {
        this.out.flush();
        // sync forces the flushed bytes down to the storage device.
        this.fd.sync();
    }

    @Override
    public void seek(long position) throws IOException {
        this.out.flush();
        this.file.seek(position);
    }

    @Override
    public void setLength(long newLength) throws IOException {
        this.out.flush();
        this.file.setLength(newLength);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
    }

    public static class RandomAccessWriterFactory
    implements FileWriters.WriterFactory {
        @Override
        public RandomFileWriter create(File file) throws IOException {
            return new RandomAccessWriter(file);
        }

        @Override
        public boolean supportSeek() {
            return true;
        }
    }

}
