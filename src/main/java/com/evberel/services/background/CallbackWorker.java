/*
 * Runs as a WorkManager job that subscribes to location updates and then, if a user is logged in,
 * fetches remote test scripts for that user on a background thread, posts a notification when any
 * come back, and runs each one. startWork turns callback-style completion into a ListenableFuture.
 * test saves the callback in a field, and later getUserDetails or getScriptData reports success or
 * failure through it. The work result stays pending until one of them does.
 */
package com.evberel.services.background;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.util.concurrent.ListenableFuture;
import com.evberel.R;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.helpers.NotificationHelper;
import com.evberel.services.BroadcastReceivers.LocationReceiver;
import com.evberel.utils.Iterator;
import com.evberel.utils.ScriptIterator;
import com.evberel.utils.UserInfo;
import com.my365.androidnetworktools.remoteTest.RemoteTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * defines how/what you will do when the job is finally fired.
 * 做一些后台计算活动
 */
public class CallbackWorker extends ListenableWorker {

    /**
     * Default base address, which the system property imnos.scripts.url replaces when it is set.
     */
    private static final String BASE_URL = "https://scripts-backend.example/api/v1/";

    private MeasurementsTable measurement = null;

    private Context context;

    private LocationReceiver locationReceiver = new LocationReceiver();

    private NotificationHelper mNotificationHelper =  null;

    /**
     * Set by test before any other step runs, and read from the network thread to report the
     * outcome.
     */
    private Callback callback;

    public CallbackWorker(Context context, WorkerParameters params) {
        super(context, params);

        this.context = context;

    }


    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The work result fails on any onFailure and succeeds on the first onResponse; until
        // then the worker keeps running.
        return CallbackToFutureAdapter.getFuture(completer -> {
            Callback callback = new Callback() {
                int responseCount = 0;

                @Override
                public void onFailure(Call call, Throwable t) {
                    completer.setException(t);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    responseCount++;
                    Log.e("LOG", "####################### Before Success Worker Invoked ########################");
                    if (responseCount == 1) {
                        Log.e("LOG", "####################### Inside Worker Invoked ########################");
                        completer.set(Result.success());
                    }
                }
            };
            // The callback may fire later on another thread, so the future can still be pending
            // when getFuture returns.
            test(callback);
            // The returned object serves only as the future's debug label.
            return callback;
        });
    }

    public void test(Callback callback)
    {
        // Assigned first because getUserDetails can invoke the callback synchronously when no user
        // is present.
        this.callback = callback;

        subscribToLocation();

        getUserDetails();

    }


    private void getScriptData(int ID, String jwtToken)
    {
        // The user id goes into the query string. For ID 42 the path ends in
        // getTestScripts/?user_id=42.
        String apiEndPoint=System.getProperty("imnos.scripts.url", BASE_URL)+"getTestScripts/?user_id="+ID;

        try{
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();

            String routingEndpoint =apiEndPoint;
            Request request = new Request.Builder()
                    .url(routingEndpoint)
                    .method("GET", null)
                    .addHeader("Content-Type", "application/json")
                    .build();
            // A blocking call, which is why getScriptData runs on its own thread. The body is
            // parsed whatever the HTTP status, so a body that is not a JSON array throws and is
            // reported as a failure.
            okhttp3.Response response = client.newCall(request).execute();
            String myResponse=  response.body().string();

            JSONArray jr = new JSONArray(myResponse);

            // One notification is posted for each fetch that returns scripts, not one for each
            // script.
            if(jr.length()>0)
            {
                //New Script found
                showNotification();
            }
            System.out.println(jr);

            ScriptIterator s = new ScriptIterator();
            s.setJsonArray(jr);

            // Scripts run one after another. A missing testType or testScript key throws, which
            // skips the remaining scripts.
            Iterator i = s.getIterator();
            while(i.hasNext())
            {
                JSONObject o= (JSONObject)i.next();
                System.out.println(o.getString("testScript"));

                //Execute Test
                testExecuter(o.getString("testType"),o.getString("testScript"));

            }

            // Success is reported only after every script has run without an exception.
            callback.onResponse(null, null);




        }catch (Exception e)
        {
            System.out.println(e);
            // Network, parsing and execution errors all end here and fail the work result.
            callback.onFailure(null, e);
        }


    }


    private void getUserDetails()
    {
        UserInfo userInfo=new UserInfo();

        final String jwtToken=userInfo.jwtToken;
        final LatLng currentLatlng=StaticGlobalSave.LAST_REMEMBER_LAT_LNG;

        // With no logged-in user the job succeeds at once without any network call.
        if(userInfo.user!=null)
        {
            Thread thread=new Thread(new Runnable() {

                @Override
                public void run() {
                    getScriptData(UserInfo.user.getId(), jwtToken);
                }

            });

            thread.start();

        }
        else
        {
            callback.onResponse(null, null);
        }

    }


    private void showNotification()
    {
        String CHANNEL_ID = "NOTIFICATION_IMNOS_CHANNEL_1";

        //create your builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_file_dowload_outline_size)
                .setContentTitle("Remote Script")
                .setContentText("Remote Test Script available")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        //if android oreo or above, then you must register your channel to notification manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name="remote-script";
            String Description = "Check Scripts";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(Description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Because the id is fixed, a later notification replaces the earlier one instead of adding
        // another.
        int notificationId = 101;

        //show your notification
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, builder.build() );

    }



    private void subscribToLocation() {
        locationReceiver.getSubscribeToLocation();

    }


    private void testExecuter(String type, String testData)
    {
        // Test type strings that match no case are skipped without error.
        switch (type)
        {
            case "Ping Test":

                RemoteTestRunner rt=new RemoteTestRunner();

                // A measurement is created even when the script has too few tokens to start a
                // ping.
                rt.createMeasuremnt();

                // The ping target is the eighth space-separated token. For "a b c d e f g host"
                // that is host. With fewer than eight tokens no ping runs, and doubled spaces
                // produce empty tokens that shift the index.
                String[] pingArgs = testData.split(" ");
                if (pingArgs.length > 7) {
                    RemoteTestRunner.doPingTest(pingArgs[7]);
                }

                break;


            case "Http Test":



                break;
        }
    }




}
