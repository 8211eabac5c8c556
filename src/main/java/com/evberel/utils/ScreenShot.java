/*
 * Captures a plain view or a map as a JPEG under the public Pictures/Screenshots folder, registers
 * the file with the media store and hands a base64 copy to a listener. The listener sits in a
 * static field set by the constructor, so an instance must be built before capturing, and the last
 * one built serves all callers. mapScreenshot works through the map's asynchronous snapshot
 * callback at quality 90. screenshot draws the view synchronously at quality 50 and sends base64
 * only when a listener exists.
 */
package com.evberel.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScreenShotMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScreenShot {
   
    /**
     * Static, so assigning it from any instance replaces the listener for every later capture.
     */
    private static IScreenShotMap iScreenshot;
	
	public ScreenShot(IScreenShotMap iScreenshot){
        this.iScreenshot= iScreenshot;
	}
    /**
     * create the base 64 from a bitmap object
     * @param bitmap
     */
    private static void createBase64(Bitmap bitmap){
        String screenShotString = ImnosUtils.INSTANCE.encodeImage(bitmap);
        iScreenshot.screenShotBase64(screenShotString);
 }

    /**
     * get the view and return a bitmap
     * @param v the view to get hold of
     * @return the bitmap of the view
     */
    public static Bitmap loadBitmapFromView(View v) {

        // The bitmap takes the view's current size; a width or height of zero, as before layout,
        // makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
    public static void mapScreenshot ( View v, final String sub, GoogleMap googleMap, final Context context) {

        // Runs later, once the map has rendered; mapScreenshot returns right away, so any file or
        // base64 result arrives after it.
        final GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                String date = dateFormat.format(new Date()) + ".jpg";
                // Create an image file name
                try {
                    String dir_path = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES) + "/Screenshots";
                    File dir = new File(dir_path);
                    // mkdir creates only the final folder and its result is not checked, so a
                    // failure shows up as FileNotFoundException when the file is opened.
                    if (!dir.exists())
                        dir.mkdir();
                    // For sub "trip" the name is trip_ followed by the current milliseconds and
                    // .jpg, which keeps repeated captures apart.
                    String file_name = dir_path + "/" + sub + "_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(file_name);
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        snapshot.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                        fOut.flush();
                    }
                    // saveImage catches its own exceptions, so the base64 step still runs if
                    // registration fails.
                    saveImage(file, context);
                    createBase64(snapshot);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        googleMap.snapshot(callback);

    }
    public static void saveImage(File file, Context context) {
        try {
            if (file.getAbsolutePath() != "") {
                ContentValues values = new ContentValues(2);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // Registers the file by absolute path, so gallery apps can list it without a media
                // scan.
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                ContextWrapper wrapper = new ContextWrapper(context);
                ContentResolver resolver = wrapper.getContentResolver();
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Toast.makeText(context,"Screenshot Saved: storage/Pictures/ScreenShots",Toast.LENGTH_LONG ).show();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }
    public static void screenshot(View v, final String sub, final Context context){
       String date=  DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date()).toString();
        try {
            // Create an image file name
            String dir_path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/Screenshots";
            File dir = new File(dir_path);
            if (!dir.exists())
                dir.mkdir();

            String file_name = dir_path + "/" + sub + "_" + System.currentTimeMillis() + ".jpg";
            v.setDrawingCacheEnabled(true);
            Bitmap snapshot = ScreenShot.loadBitmapFromView(v);
            v.setDrawingCacheEnabled(false);
            File file = new File(file_name);
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                snapshot.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
                fOut.flush();
            }
            saveImage(file, context);
            // Unlike the map path, this one checks for a listener before encoding.
            if(iScreenshot!=null)
                createBase64(snapshot);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }  catch (IOException e) {
            e.printStackTrace();
        }
    }
}
