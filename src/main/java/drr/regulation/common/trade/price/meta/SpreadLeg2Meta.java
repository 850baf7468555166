package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;

import drr.regulation.common.trade.price.SpreadLeg2;

/**
 * SpreadLeg2 has no data rules.
 */
public class SpreadLeg2Meta extends BasicRosettaMetaData<SpreadLeg2> {
}
