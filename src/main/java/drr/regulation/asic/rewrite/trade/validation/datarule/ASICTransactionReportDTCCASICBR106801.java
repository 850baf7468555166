/*
 * Enforces one data rule on ASIC transaction reports: when the action type is NEWT, MODI, CORR or
 * REVI, a leg-1 fixed rate requires a leg-1 payment frequency period. validate calls
 * executeDataRule, which evaluates that nested condition through Rosetta mappers and expression
 * operators, and turns the ComparisonResult into a named data-rule success or failure. Default is
 * the Guice implementation unless another is bound, and NoOp lets every report through.
 */
package drr.regulation.asic.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.common.ActionTypeEnum;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1068_01")
@ImplementedBy(ASICTransactionReportDTCCASICBR106801.Default.class)
public interface ASICTransactionReportDTCCASICBR106801 extends Validator<ASICTransactionReport> {

	public static final String NAME = "ASICTransactionReportDTCC_ASIC_BR_1068_01";
	/**
	 * Used only as the rule text attached to results; the logic in executeDataRule is separate, so
	 * changing this string alters no check.
	 */
	public static final String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then if fixedRateLeg1 exists then paymentFrequencyPeriodLeg1 exists";

	@Override
	ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport aSICTransactionReport);

	public class Default implements ASICTransactionReportDTCCASICBR106801 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path,
				ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// Null, empty or Null-mentioning errors are replaced by a generic message so a failed
			// report still explains itself.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION,
					failureMessage);
		}

		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// Matches when the action type equals any one of the four values. An absent action
				// type produces no value, and getOrDefault(false) then treats the rule as not
				// applying.
				if (ExpressionOperators
						.areEqual(MapperC.<ActionTypeEnum>of(
								MapperS.of(ActionTypeEnum.NEWT),
								MapperS.of(ActionTypeEnum.MODI),
								MapperS.of(ActionTypeEnum.CORR),
								MapperS.of(ActionTypeEnum.REVI)),
								MapperS.of(aSICTransactionReport)
										.<ActionTypeEnum>map(
												"getActionType", (
														ASICTransactionReport _aSICTransactionReport) -> _aSICTransactionReport
																.getActionType()),
								CardinalityOperator.Any)
						.getOrDefault(false)) {
					if (ExpressionOperators.exists(MapperS.of(aSICTransactionReport).map("getFixedRateLeg1",
							(ASICTransactionReport _aSICTransactionReport) -> _aSICTransactionReport
									.getFixedRateLeg1())).getOrDefault(false)) {
						// Example: NEWT with a leg-1 fixed rate but no payment frequency period
						// yields false, and validate turns that into a failure.
						return ExpressionOperators.exists(MapperS.of(aSICTransactionReport).map("getPaymentFrequencyPeriodLeg1",
								(ASICTransactionReport _aSICTransactionReport) -> _aSICTransactionReport
										.getPaymentFrequencyPeriodLeg1()));
					} else {
						// A report without a leg-1 fixed rate is outside this check and passes.
						return ComparisonResult.successEmptyOperand("");
					}
				} else {
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// Exceptions during evaluation become a failed result with their message instead
				// of propagating from validate.
				return ComparisonResult.failure(ex.getMessage());
			}
		}

	}

	/**
	 * Succeeds for any report without reading it, which switches the rule off when bound.
	 */
	public class NoOp implements ASICTransactionReportDTCCASICBR106801 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path,
				ASICTransactionReport aSICTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
		}

	}
}
