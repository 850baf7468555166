/*
 * Checks one data rule on a MAS transaction report: when the action is new, modified, corrected or
 * revived and leg 1 has a fixed rate, the fixed rate day count convention of leg 1 must be
 * present. Default evaluates the rule and converts the outcome into a named ValidationResult. NoOp
 * always reports success. Guice picks Default unless another binding is given.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.ActionTypeEnum;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0111_01")
@ImplementedBy(MASTransactionReportDTCCMASBR011101.Default.class)
public interface MASTransactionReportDTCCMASBR011101 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0111_01";
	/**
	 * Descriptive rule text stored in every result; executeDataRule holds the logic that must
	 * match it.
	 */
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType and fixedRateLeg1 exists then fixedRateDayCountConventionOfLeg1 exists";

	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);


	class Default implements MASTransactionReportDTCCMASBR011101 {
		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			// True means the rule held or did not apply.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A missing error text, or one containing "Null", is swapped for the generic message.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
			  failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			try {
				// Both parts must hold: the action type equals one of the four listed values, and
				// fixedRateLeg1 has a value. An absent action type yields false through
				// getOrDefault(false), so the rule is skipped.
				if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any)
						.and(ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getFixedRateLeg1", report -> report.getFixedRateLeg1())))
						.getOrDefault(false)) {
					// For example, a MODI report with fixedRateLeg1 set but no day count
					// convention fails here.
					return ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getFixedRateDayCountConventionOfLeg1", report -> report.getFixedRateDayCountConventionOfLeg1()));
				}
				// Reports outside the rule's scope pass.
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception e) {
				// An evaluation exception becomes a failure carrying its message.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * A NoOp implementation of MASTransactionReportDTCCMASBR011101. Create an instance using `new MASTransactionReportDTCCMASBR011101.NoOp()`.
	 */
	class NoOp implements MASTransactionReportDTCCMASBR011101 {
		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			// Accepts any report unconditionally, so the rule can be disabled while its name still
			// appears in results.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
