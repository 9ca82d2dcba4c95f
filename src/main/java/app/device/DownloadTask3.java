package app.device;

import com.mzqsdk.hx.DownloadProgress;
import com.mzqsdk.hx.DownloadStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DownloadTask3 {

    public final NetworkTask request;
    public DownloadConnection connection;
    public RandomFileWriter outputFile;
    public InputStream inputStream;
    public long resumeOffset;
    public long lastFlushTime;

    public long lastFlushOffset;
    public boolean canResume;
    public ProgressHandler progressHandler;
    public String filePath;

    public int responseCode;
    public String etag;

    public final String readStreamToString(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();

        if (inputStream != null) {
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                if (reader == null) {
                    return builder.toString();
                }
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (NullPointerException | IOException e1) {
                    }
                }
            }
        }

        return builder.toString();
    }

    public final CacheFileEntry loadTaskInfo() {
        return StorageHolder.INSTANCE.getRecordStore().find(request.taskId);
    }

    public final void saveTaskInfo(){
        CacheFileEntry entry = new CacheFileEntry();
        entry.taskId = request.taskId;
        entry.url = request.url;
        entry.etag = etag;
        entry.method = request.method;
        entry.tag = request.tag;
        entry.startTime = request.startTime;
        entry.offset = resumeOffset;
        entry.updateTime = System.currentTimeMillis();
        StorageHolder.INSTANCE.getRecordStore().insert(entry);
    }

    public final void closeResources(RandomFileWriter randomFileWriter) {
        if (connection != null) {
            try {
                // type check only; a mismatch is logged
                HttpConnection httpConnection = (HttpConnection) connection;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (randomFileWriter != null) {
            try {
                flushFile(randomFileWriter);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable t) {
                try {
                    randomFileWriter.outputStream.close();
                    randomFileWriter.randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                throw t;
            }
        }
        if (randomFileWriter != null) {
            try {
                randomFileWriter.outputStream.close();
                randomFileWriter.randomAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void flushFile(RandomFileWriter writer) {
        boolean flushed = false;
        try {
            writer.outputStream.flush();
            writer.fileDescriptor.sync();
            flushed = true;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (flushed && canResume) {
            RecordDao recordDao = StorageHolder.INSTANCE.getRecordStore();
            recordDao.updateTimes(request.taskId, request.startTime, System.currentTimeMillis());
        }
    }

    public final void sendProgress() {
        if (request.state != DownloadStatus.CANCELLED && progressHandler != null) {
            progressHandler.obtainMessage(1, new DownloadProgress(request.startTime, resumeOffset)).sendToTarget();
        }
    }

    public final void flushIfNeeded(RandomFileWriter writer) {
        long position = request.startTime;
        long now = System.currentTimeMillis();
        long written = position - lastFlushOffset;
        long elapsed = now - lastFlushTime;
        if (written > 65536 && elapsed > 2000) {
            flushFile(writer);
            lastFlushOffset = position;
            lastFlushTime = now;
        }
    }

    public final void removeTaskInfo(){
        StorageHolder.INSTANCE.getRecordStore().delete(request.taskId);
    }

    public final boolean prepareDownload(CacheFileEntry entryInfo) throws IOException, IllegalAccessException {
        boolean etagChanged = false;
        if (responseCode != 416) {
            if (etag != null && entryInfo != null && entryInfo.etag != null && !entryInfo.etag.equals(etag)) {
                etagChanged = true;
            }
            if (!etagChanged) {
                return false;
            }
        }
        if (entryInfo != null) {
            this.removeTaskInfo();
        }
        this.deleteFile();
        request.startTime = 0L;
        request.endTime = 0L;
        connection = StorageHolder.INSTANCE.getTaskStore();
        ((HttpConnection)connection).openDownload(request);
        connection = ApiUtils.openConnection(connection, request);
        responseCode = ((HttpConnection) connection).getResponseCode2();
        return true;
    }

    public final void deleteFile() {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 执行下载：有断点记录且文件还在时从已下载处续传（服务器回 206），否则从头下载；
     * 暂停（请求被置为 CANCELLED）时保留文件与记录后返回；完成后删除记录并在主线程交给 CacheCleanupTask；
     * 出错时交给 request.fail。
     */
    public void run() {
        try {
            File file = new File(filePath);
            CacheFileEntry entry = loadTaskInfo();
            if (entry != null && file.exists()) {
                request.startTime = file.length();
                request.endTime = entry.offset;
            } else {
                if (entry != null) {
                    removeTaskInfo();
                    entry = null;
                }
                deleteFile();
                request.startTime = 0L;
                request.endTime = 0L;
            }
            connection = StorageHolder.INSTANCE.getTaskStore();
            ((HttpConnection) connection).openDownload(request);
            connection = ApiUtils.openConnection(connection, request);
            HttpConnection http = (HttpConnection) connection;
            responseCode = http.getResponseCode2();
            etag = http.getHeader("ETag");
            if (prepareDownload(entry)) {
                http = (HttpConnection) connection;
                etag = http.getHeader("ETag");
            }
            if (responseCode >= 400) {
                ErrorResult error = new ErrorResult();
                error.message = "Response code = " + responseCode + " " + readStreamToString(http.getErrorStream());
                request.status = 0;
                request.fail(error);
                return;
            }
            canResume = responseCode == 206;
            if (!canResume && request.startTime > 0) {
                deleteFile();
                request.startTime = 0L;
            }
            long length = http.getContentLength();
            resumeOffset = length < 0 ? 0 : request.startTime + length;
            request.endTime = resumeOffset;
            if (canResume || http.getHeader("Accept-Ranges") != null) {
                canResume = true;
                saveTaskInfo();
            }
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            outputFile = new RandomFileWriter(file);
            outputFile.randomAccessFile.seek(request.startTime);
            inputStream = http.getInputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                if (request.state == DownloadStatus.CANCELLED) {
                    closeResources(outputFile);
                    http.close();
                    TaskRegistry.getInstance().tasks.remove(Integer.valueOf(request.taskId));
                    return;
                }
                outputFile.outputStream.write(buffer, 0, n);
                request.startTime += n;
                sendProgress();
                flushIfNeeded(outputFile);
            }
            flushFile(outputFile);
            closeResources(outputFile);
            http.close();
            removeTaskInfo();
            request.status = 2;
            ((TaskExecutors) TaskExecutorHolder.getInstance().executor).uiExecutor.execute(new CacheCleanupTask(request));
        } catch (Exception e) {
            e.printStackTrace();
            closeResources(outputFile);
            ErrorResult error = new ErrorResult();
            error.message = e.getMessage();
            error.cause = e;
            request.status = 0;
            request.fail(error);
        }
    }

    public DownloadTask3(NetworkTask request) {
        this.request = request;
    }
}
