/*
 * Shows the tests of a script as RecyclerView rows and lets rows be deleted or reordered by
 * dragging. Each row has a title, a value line and a duration text chosen by the test's kind. All
 * rows share one layout and one holder type; the holder binds its views through ButterKnife and
 * sends delete clicks to the adapter's callback and list. Reordering swaps entries of the same
 * list object that was passed to the base class, then reports the move so the view can animate it.
 * A touch-down on a row asks the touch helper to start a drag.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberel.R;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.presentation.helpers.NewPingInteractor;
import com.evberel.presentation.helpers.RecyclerItemTouch.ItemTouchHelperAdapter;
import com.evberel.presentation.ui.base.BaseAdapterJava;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.evberel.presentation.ui.scenario.scriptBuilder.scriptTouchHelper.IScriptTouchHelper;
import com.evberel.presentation.views.ScriptItemView;
import com.evberel.utils.ImnosUtils;
import com.evberel.utils.ViewUtils;

import java.util.Collections;
import java.util.List;

public class TestsScriptAdapter extends BaseAdapterJava implements ItemTouchHelperAdapter {
    private IScriptBuilder.AdapterCommunication adapterCommunication;
    /**
     * Typed view of the raw list given to the constructor; an element that is not a ScriptTest
     * fails with a ClassCastException when its row is bound.
     */
    private List<ScriptTest> data;
    /**
     * Receives the holder whose drag should begin on touch-down.
     */
    private IScriptTouchHelper iScriptTouchHelper;

    public TestsScriptAdapter(Context context, List data, IScriptBuilder.AdapterCommunication adapterCommunication, IScriptTouchHelper iScriptTouchHelper) {
        super(context, data);
        this.data = data;
        this.adapterCommunication = adapterCommunication;
        this.iScriptTouchHelper = iScriptTouchHelper;
    }

    /**
     * The tab file path takes precedence over the tab image path, and both take precedence over
     * the test type. TextUtils.isEmpty treats null and "" alike as no path, so a test with both
     * paths set shows as "Tab File" with a fixed duration of 20.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // In case the iteration is selected as tabFile
        if (!TextUtils.isEmpty(data.get(position).getTabFilePath())) {
            ((ViewHolder) holder).scriptItemView.setTitleText("Tab File");
            ((ViewHolder) holder).scriptItemView.setValueText("");
            ((ViewHolder) holder).itemDurationTimelineView.setText("20");
        }

        // In case the iteration is selected as tabImage
        else if (!TextUtils.isEmpty(data.get(position).getTabImagePath())) {
            ((ViewHolder) holder).scriptItemView.setTitleText("Tab Image");
            ((ViewHolder) holder).scriptItemView.setValueText("");
            ((ViewHolder) holder).itemDurationTimelineView.setText("20");
        }

        // In case the iteration is selected as another value
        else {
            ((ViewHolder) holder).scriptItemView.setTitleText(data.get(position).getName());

            // Switching on a String throws NullPointerException if getType() returns null. A type
            // not listed below sets only the title and leaves the value and duration texts as they
            // are.
            switch (data.get(position).getType()) {
                // SMS rows always show a fixed duration of 5.
                case "sms":
                    ((ViewHolder) holder).scriptItemView.setValueText("Phone : " + data.get(position).getData().getPhone());
                    ((ViewHolder) holder).itemDurationTimelineView.setText(String.valueOf(5));
                    break;

                case "call":
                    ((ViewHolder) holder).scriptItemView.setValueText("Phone : " + data.get(position).getData().getPhone());
                    String valueCall = String.valueOf(data.get(position).getData().getDuration());
                    ((ViewHolder) holder).itemDurationTimelineView.setText(valueCall);
                    break;

                // Incoming calls show their timeout as the value line, while the duration text
                // still comes from getDuration().
                case "call_incoming":
                    ((ViewHolder) holder).scriptItemView.setValueText("Timeout : " + data.get(position).getData().getTimeout());
                    String value = String.valueOf(data.get(position).getData().getDuration());
                    ((ViewHolder) holder).itemDurationTimelineView.setText(value);
                    break;

                // ftp rows have no duration, so the duration text is cleared.
                case "ftp":
                    ((ViewHolder) holder).scriptItemView.setValueText("Host : " + data.get(position).getData().getHost());
                    ((ViewHolder) holder).itemDurationTimelineView.setText("");
                    break;

                // The host is built with ImnosUtils.createCustomServerUrl rather than shown raw.
                // The duration is derived from the iteration count and the delay by
                // NewPingInteractor.
                case "ping":
                    ((ViewHolder) holder).scriptItemView.setValueText("Host : " + ImnosUtils.createCustomServerUrl(data.get(position).getData().getServer()));
                    int pingIterations =  data.get(position).getData().getPingIterations();
                    int pingDelay = data.get(position).getData().getPingDelay();
                    long pingScenarioDuration = NewPingInteractor.INSTANCE.getPingScenarioDuration(pingIterations, pingDelay);
                    ((ViewHolder) holder).itemDurationTimelineView.setText(String.valueOf(pingScenarioDuration));
                    break;

                // The speed row reads no test data; its value text and its duration of 30 are
                // fixed.
                case "speed":
                    ((ViewHolder) holder).scriptItemView.setValueText("Ookla speed test");
                    ((ViewHolder) holder).itemDurationTimelineView.setText(String.valueOf(30));
                    break;

                case "iperf":
                    ((ViewHolder) holder).scriptItemView.setValueText("Host : " + data.get(position).getData().getServer());
                    String valueIperf = String.valueOf(data.get(position).getData().getDurationiPerf());
                    ((ViewHolder) holder).itemDurationTimelineView.setText(valueIperf);
                    break;

                // Idle time fills both the value line, as "Idle : N/sec", and the duration text.
                case "idle":
                    ((ViewHolder) holder).scriptItemView.setValueText("Idle : " + data.get(position).getData().getIdleTime() + "/sec");
                    String valueIdle = String.valueOf(data.get(position).getData().getIdleTime());
                    ((ViewHolder) holder).itemDurationTimelineView.setText(valueIdle);
                    break;

                // Game rows read the same server and iPerf duration fields as iperf rows.
                case "game":
                    ((ViewHolder) holder).scriptItemView.setValueText("Host : " + data.get(position).getData().getServer());
                    String valueGame = String.valueOf(data.get(position).getData().getDurationiPerf());
                    ((ViewHolder) holder).itemDurationTimelineView.setText(valueGame);
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * The viewType is ignored; every test uses the item_script_test layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemRow = inflateView(R.layout.item_script_test, parent);
        return new ViewHolder(itemRow);
    }

    /**
     * A swap equals a move only for adjacent positions, so the item is shifted by adjacent swaps.
     * For example, moving 0 to 2 in [a,b,c] gives [b,c,a]. Returning true accepts the move.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            // Moving backward shifts the item down one slot per swap, so moving 2 to 0 in [a,b,c]
            // swaps indexes 2,1 and then 1,0, giving [c,a,b].
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Dismissing a row changes nothing here; in this adapter, rows are removed through the delete
     * button.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Non-static inner class, so each holder reads the adapter's list, callbacks and context
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
        @BindView(R.id.scriptItemView)
        ScriptItemView scriptItemView;
        @BindView(R.id.itemDurationTimelineView)
        TextView itemDurationTimelineView;
        @BindView(R.id.deleteTestBtn)
        RelativeLayout deleteTestBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the listener is set, since deleteTestBtn is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            deleteTestBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION after the holder's item was removed or while a
            // full data change is pending; returning early keeps data.get from being called with
            // -1.
            int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            switch (v.getId()) {
                case R.id.deleteTestBtn:
                    // The callback gets the test before deleteItem is given the same position, so
                    // it receives the row's model while that model is still at that index.
                    adapterCommunication.removeCurrentScriptTestModel(data.get(position));
                    deleteItem(position);
                    break;

                default:
                    break;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Any action other than ACTION_DOWN, including moves, resets the accent colour.
            // Returning false leaves the event unconsumed, so other handlers still see it.
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                iScriptTouchHelper.onStartDrag(this);
                v.setBackgroundColor(ViewUtils.getAttributeColor(context, R.attr.errorColorRedText));
            } else {
                v.setBackgroundColor(ViewUtils.getAttributeColor(context, R.attr.colorAccent));
            }
            return false;
        }

    }

}
