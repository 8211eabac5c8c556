/*
 * Adapts an RxJava tick stream to SpeedTestHelper: each emitted value must be a Long, or the cast
 * throws, and is forwarded to reportResponse.
 */
package com.evberel.presentation.helpers.SpeedTestHelpers;

import io.reactivex.functions.Consumer;

public final class SpeedTestTickConsumer implements Consumer {
  private final SpeedTestHelper speedTestHelper;

  public SpeedTestTickConsumer(SpeedTestHelper speedTestHelper) {
    this.speedTestHelper = speedTestHelper;
  }

  @Override
  public final void accept(Object obj) {
    SpeedTestHelper.reportResponse(this.speedTestHelper, ((Long) obj).longValue());
  }
}
