/*
 * Metadata for StrikePriceScheduleReport that adds nothing to the inherited base metadata.
 */
package drr.regulation.mas.rewrite.trade.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;

import drr.regulation.mas.rewrite.trade.StrikePriceScheduleReport;

public class StrikePriceScheduleReportMeta extends BasicRosettaMetaData<StrikePriceScheduleReport> {
}
