/*
 * Validates direction fields passed in as separate arguments rather than as a report;
 * @ImplementedBy makes Default the Guice binding.
 */
package drr.regulation.common.trade.party.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;

import drr.regulation.common.ActionTypeEnum;
import drr.standards.iso.Direction1Enum;
import drr.standards.iso.Direction2Enum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

/**
 * For NEWT, MODI, CORR and REVI reports, direction1 is reported exactly when neither leg's
 * direction2 is. Any other action type, or none, passes.
 */
@ImplementedBy(Direction1_Validation.Default.class)
public interface Direction1_Validation {

	Boolean evaluate(ActionTypeEnum actionType, Direction1Enum direction1, Direction2Enum direction2Leg1, Direction2Enum direction2Leg2);

	class Default implements Direction1_Validation {

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, Direction1Enum direction1, Direction2Enum direction2Leg1, Direction2Enum direction2Leg2) {
			// An absent action type matches none of the four codes, so the rule passes it without
			// further checks.
			if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(actionType), CardinalityOperator.Any).getOrDefault(false)) {
				// The first branch accepts direction1 alone; the second accepts a missing
				// direction1 with at least one leg direction. So direction1 plus direction2Leg2
				// gives false, direction2Leg2 alone gives true, and all three absent gives false.
				return exists(MapperS.of(direction1)).and(notExists(MapperS.of(direction2Leg1))).and(notExists(MapperS.of(direction2Leg2)))
						.or(notExists(MapperS.of(direction1)).and(exists(MapperS.of(direction2Leg1)).or(exists(MapperS.of(direction2Leg2)))))
						.getOrDefault(false);
			}
			return true;
		}
	}
}
