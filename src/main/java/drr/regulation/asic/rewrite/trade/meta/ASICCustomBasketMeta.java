/*
 * Metadata holder for ASICCustomBasket that adds nothing to the BasicRosettaMetaData defaults.
 */
package drr.regulation.asic.rewrite.trade.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;

import drr.regulation.asic.rewrite.trade.ASICCustomBasket;

public class ASICCustomBasketMeta extends BasicRosettaMetaData<ASICCustomBasket> {
}
