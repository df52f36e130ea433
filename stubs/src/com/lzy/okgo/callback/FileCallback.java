/*
 * Stand-in for OkGo's FileCallback (com.lzy.net:okgo 3.0.4, not served here): writes the answer's body
 * to destFileDir/destFileName (the folder is made if missing) and reports downloadProgress on the
 * main thread as the bytes arrive.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                final Progress progress = new Progress();
                progress.url = response.request().url().toString();
                progress.filePath = file.getAbsolutePath();
                progress.fileName = destFileName;
                progress.totalSize = total;
                progress.currentSize = current;
                progress.fraction = total > 0 ? (float) current / total : 0f;
                // Real OkGo limits progress updates to a few per second; this stub posts one for
                // every buffer of up to 8 KB it reads.
                OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
            }
        }
        return file;
    }
}
