/*
 * Checks the counterparty pair of a whole MASTransactionReport. Guice binds the interface to its
 * Default class through @ImplementedBy, so injecting Counterparty_Validation yields Default unless
 * another binding is given.
 */
package drr.regulation.common.trade.party.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;

import drr.regulation.common.ActionTypeEnum;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

/**
 * For NEWT, MODI, CORR and REVI reports, both counterparties are reported and they are not the same
 * identifier. Any other action type, or none, passes.
 */
@ImplementedBy(Counterparty_Validation.Default.class)
public interface Counterparty_Validation {

	Boolean evaluate(MASTransactionReport mASTransactionReport);

	class Default implements Counterparty_Validation {

		@Override
		public Boolean evaluate(MASTransactionReport mASTransactionReport) {
			ActionTypeEnum actionType = MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()).get();
			// With Any, the test passes when the action type equals at least one of the four
			// listed codes. An absent action type matches none of them and falls through to the
			// final return.
			if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(actionType), CardinalityOperator.Any).getOrDefault(false)) {
				MapperS<String> counterparty1 = MapperS.of(mASTransactionReport).<String>map("getCounterparty1", report -> report.getCounterparty1());
				MapperS<String> counterparty2 = MapperS.of(mASTransactionReport).<String>map("getCounterparty2", report -> report.getCounterparty2());
				// Both exists checks must hold before the difference counts. Counterparties A and
				// B give true, A and A give false, and A with no counterparty2 gives false.
				return exists(counterparty1).and(exists(counterparty2)).and(notEqual(counterparty1, counterparty2, CardinalityOperator.All)).getOrDefault(false);
			}
			return true;
		}
	}
}
