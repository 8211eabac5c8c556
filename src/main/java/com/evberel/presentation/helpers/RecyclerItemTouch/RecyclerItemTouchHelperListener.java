package com.evberel.presentation.helpers.RecyclerItemTouch;

import com.evberel.data.model.realDatabase.MeasurementsTable;

/**
 * Clicks on a measurement row, passed from the measurement adapters to their screen.
 */
public interface RecyclerItemTouchHelperListener {
    void adapterOnClickSharePosition(int position);

    void onClickGoToResultsWithMeasurementId(String measurementId);

    void onLongClickItem(MeasurementsTable measurementsTable, int position);
}
