package files;

import java.io.File;
import java.io.IOException;

import storage.RandomFileWriter;

/**
 * 文件写入: the factory a download hands a file to, to get its writer.
 */
public class FileWriters {

    public interface WriterFactory {
        RandomFileWriter create(File file) throws IOException;

        /** Whether the writers can seek and set their length, so a download can resume. */
        boolean supportSeek();
    }
}
