/*
 * Validates one execution-agent field against the two counterparty identifiers, taken as separate
 * arguments rather than a report; @ImplementedBy makes Default the Guice binding.
 */
package drr.regulation.common.trade.party.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;

import drr.regulation.common.ActionTypeEnum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

/**
 * For NEWT, MODI, CORR and REVI reports, an execution agent of counterparty 1, when reported, is
 * neither counterparty. Any other action type, or none, passes.
 */
@ImplementedBy(ExecutionAgentOfCounterparty1_Validation.Default.class)
public interface ExecutionAgentOfCounterparty1_Validation {

	Boolean evaluate(ActionTypeEnum actionType, String counterparty1, String counterparty2, String executionAgentCounterparty1, String executionAgentCounterparty2DTCC, String reportSubmittingEntityID);

	class Default implements ExecutionAgentOfCounterparty1_Validation {

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, String counterparty1, String counterparty2, String executionAgentCounterparty1, String executionAgentCounterparty2DTCC, String reportSubmittingEntityID) {
			// An absent action type matches none of the four codes and so passes untested.
			if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(actionType), CardinalityOperator.Any).getOrDefault(false)) {
				// Wrapped once so that the presence test and both comparisons read the same
				// mapper.
				MapperS<String> executionAgent = MapperS.of(executionAgentCounterparty1);
				// An absent agent passes at once; otherwise it must differ from each counterparty.
				// With counterparties A and B, agent X gives true, and agent A or agent B gives
				// false.
				return notExists(executionAgent)
						.or(notEqual(executionAgent, MapperS.of(counterparty1), CardinalityOperator.All).and(notEqual(executionAgent, MapperS.of(counterparty2), CardinalityOperator.All)))
						.getOrDefault(false);
			}
			return true;
		}
	}
}
