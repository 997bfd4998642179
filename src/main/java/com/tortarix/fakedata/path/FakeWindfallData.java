/*
 * Defines two fixed windfall records, one active and one deleted, and a list that holds only the
 * active one.
 */
package com.tortarix.fakedata.path;

import com.tortarix.model.Cadence;
import com.tortarix.model.RetirementMoney;
import com.tortarix.model.Windfall;
import com.tortarix.model.WindfallState;
import com.tortarix.model.WindfallType;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public final class FakeWindfallData {

  /**
   * Its windfallExternalId equals the one on the WINDFALL annotation keyed "51" in
   * FakeRetirementChartData.
   */
  public static final Windfall FAKE_WINDFALL_ACTIVE =
      Windfall.with()
          .amount(RetirementMoney.with()
              .value(BigDecimal.valueOf(1000000))
              .cadence(Cadence.POINT_IN_TIME)
              .build())
          .displayName("Tortarix IPO")
          .type(WindfallType.GIFT)
          .state(WindfallState.ACTIVE)
          .yearAvailable(2018)
          .windfallExternalId("FAKE_WINDFALL_EXTERNAL_ID")
          .build();

  /**
   * Marked DELETED and left out of FAKE_WINDFALL_LIST.
   */
  public static final Windfall FAKE_WINDFALL_DELETED =
      Windfall.with()
          .amount(RetirementMoney.with()
              .value(BigDecimal.valueOf(10000))
              .cadence(Cadence.POINT_IN_TIME)
              .build())
          .displayName("The Lottery")
          .type(WindfallType.GIFT)
          .state(WindfallState.DELETED)
          .yearAvailable(2018)
          .windfallExternalId("FAKE_WINDFALL_EXTERNAL_ID_DELETED")
          .build();

  /**
   * singletonList is immutable, so add or remove throws UnsupportedOperationException.
   */
  static final List<Windfall> FAKE_WINDFALL_LIST = Collections.singletonList(FAKE_WINDFALL_ACTIVE);

  private FakeWindfallData() {}
}
