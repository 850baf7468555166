/*
 * Checks that a SpreadLeg2 with basis 25, currency EUR and notation BAPO stays equal to itself
 * after passing through its builder, through a merge of partial builders, and through Rosetta JSON
 * serialisation.
 */
package drr.regulation.common.trade.price;

import cdm.base.staticdata.asset.common.ISOCurrencyCodeEnum;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.regnosys.rosetta.common.merging.SimpleMerger;
import com.regnosys.rosetta.common.serialisation.RosettaObjectMapper;

import drr.regulation.common.PriceNotationEnum;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.*;

class SpreadLeg2Test {

	@Test
	void buildsMergesAndRoundTripsThroughJson() throws Exception {
		SpreadLeg2 spread = SpreadLeg2.builder().setSpreadLeg2Basis(new BigDecimal("25"))
				.setSpreadCurrencyLeg2(ISOCurrencyCodeEnum.EUR).setSpreadNotationLeg2(PriceNotationEnum.BAPO).build();

		assertEquals(spread, spread.toBuilder().build());
		// The builder's own equals must accept the built object with the same values, and the hash
		// codes must agree as well.
		assertEquals(spread.toBuilder(), spread);
		assertEquals(spread.hashCode(), spread.toBuilder().hashCode());
		// Changing only the notation to DECI must break equality, which shows that the notation
		// takes part in equals.
		assertNotEquals(spread, spread.toBuilder().setSpreadNotationLeg2(PriceNotationEnum.DECI).build());

		SpreadLeg2.SpreadLeg2Builder merged = SpreadLeg2.builder().setSpreadLeg2Basis(new BigDecimal("25"));
		// Merging a builder that holds the currency and notation onto one that holds only the
		// basis must give a result equal to spread.
		new SimpleMerger().run(merged, SpreadLeg2.builder().setSpreadCurrencyLeg2(ISOCurrencyCodeEnum.EUR).setSpreadNotationLeg2(PriceNotationEnum.BAPO));
		assertEquals(spread, merged.build());

		ObjectMapper mapper = RosettaObjectMapper.getNewRosettaObjectMapper();
		// The Rosetta mapper must write and read back every field, since any field that is dropped
		// or renamed would make this comparison fail.
		assertEquals(spread, mapper.readValue(mapper.writeValueAsString(spread), SpreadLeg2.class));
	}
}
