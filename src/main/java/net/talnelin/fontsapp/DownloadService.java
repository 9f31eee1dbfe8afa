/*
 * Downloads the file named by the intent's "url" extra into the "location" folder and reports
 * progress to the "receiver" ResultReceiver, running on IntentService's worker thread one intent
 * at a time. The saved name is guessed from the URL, and the body is copied in 1024-byte chunks.
 * After each chunk a bundle with an int "progress" percentage is sent, and after the copy one last
 * bundle carries 100 or -1. Every message uses the same result code, 8344.
 */
package net.talnelin.fontsapp;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        int count;
        String url = intent.getStringExtra("url");
        String location = intent.getStringExtra("location");
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        int progress = 100;

        try{
            URL url1 = new URL(url);
            // The file name comes from URLUtil.guessFileName on the URL alone; no
            // Content-Disposition header is passed, so the name rests only on the URL text.
            String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url1));
            String filennme = URLUtil.guessFileName(String.valueOf(url1),null,extension);
            URLConnection connection = url1.openConnection();
            connection.connect();
            //file length
            int lenghtofFile = connection.getContentLength();

            //download
            InputStream inputStream = new BufferedInputStream(connection.getInputStream());

            //create dir
            File dir = new File(location);
            //if folder could not be created
            if(!dir.mkdirs()){
                System.out.println("Error");
            }

            //Output Stream
            OutputStream outputStream = new FileOutputStream(location+filennme);

            byte[] data = new byte[1024];

            long total = 0;

            // read returns -1 at end of stream; count is the number of bytes actually filled,
            // which can be fewer than 1024.
            while ((count = inputStream.read(data)) != -1){
                total+=count;

                //publish progress
                Bundle resultData = new Bundle();
                // total is a long, so total*100 cannot overflow for large files before the cast;
                // with 512 of 2048 bytes read this sends 25.
                resultData.putInt("progress" ,(int) (total*100/lenghtofFile));
                // The progress message goes out before the chunk is written, so a receiver may see
                // a percentage for bytes not yet on disk.
                receiver.send(8344, resultData);
                //write data to output stream
                outputStream.write(data,0,count);
            }

            outputStream.flush();
            //close stream
            outputStream.close();
            inputStream.close();

        }catch (IOException e) {
            // Any IOException from opening, reading or writing lands here, and the loop's partial
            // progress is followed by the -1 message below.
            e.printStackTrace();
            progress = -1;
        }
        // 100 once the file is saved; -1 after an IOException, so that a failed download is not
        // taken as done.
        Bundle resultData = new Bundle();
        resultData.putInt("progress" ,progress);
        receiver.send(8344, resultData);
    }

}
