/*
 * Enforces one data rule on ASIC transaction reports: when the action type is NEWT, MODI, CORR or
 * REVI, a report carrying a leg-2 fixed rate must also carry a leg-2 day count convention.
 * validate delegates to executeDataRule, which evaluates the condition with the Rosetta mapper and
 * expression operators, then wraps the ComparisonResult as a named data-rule success or failure.
 * Guice injects Default unless something else is bound; NoOp passes every report.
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

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1067_01")
@ImplementedBy(ASICTransactionReportDTCCASICBR106701.Default.class)
public interface ASICTransactionReportDTCCASICBR106701 extends Validator<ASICTransactionReport> {

	public static final String NAME = "ASICTransactionReportDTCC_ASIC_BR_1067_01";
	/**
	 * Only copied into each result as the rule text; executeDataRule does not read it, so editing
	 * this string leaves the check unchanged.
	 */
	public static final String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then if fixedRateLeg2 exists then dayCountConventionLeg2 exists";

	@Override
	ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport aSICTransactionReport);

	public class Default implements ASICTransactionReportDTCCASICBR106701 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path,
				ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// A null or empty error, or one mentioning Null, is swapped for a generic message so
			// the failure still has readable text.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION,
					failureMessage);
		}

		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// True when the report's action type equals any of the four listed values. A
				// missing action type yields no value, so getOrDefault(false) skips the rule
				// instead of failing it.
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
					if (ExpressionOperators.exists(MapperS.of(aSICTransactionReport).map("getFixedRateLeg2",
							(ASICTransactionReport _aSICTransactionReport) -> _aSICTransactionReport
									.getFixedRateLeg2())).getOrDefault(false)) {
						// Example: MODI with a leg-2 fixed rate but no day count convention gives
						// a false result, which validate reports as a failure.
						return ExpressionOperators.exists(MapperS.of(aSICTransactionReport).map("getDayCountConventionLeg2",
								(ASICTransactionReport _aSICTransactionReport) -> _aSICTransactionReport
										.getDayCountConventionLeg2()));
					} else {
						// Without a leg-2 fixed rate the inner condition does not apply, so the
						// report passes.
						return ComparisonResult.successEmptyOperand("");
					}
				} else {
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// An exception while reading the report becomes a failed result with its message
				// rather than escaping validate.
				return ComparisonResult.failure(ex.getMessage());
			}
		}

	}

	/**
	 * Reports success without looking at the report, so binding it disables the rule.
	 */
	public class NoOp implements ASICTransactionReportDTCCASICBR106701 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path,
				ASICTransactionReport aSICTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
		}

	}
}
