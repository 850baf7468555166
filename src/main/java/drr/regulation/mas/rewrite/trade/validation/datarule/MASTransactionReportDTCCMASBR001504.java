/*
 * Checks a MAS transaction report against one data rule: when the action type is NEWT, MODI, CORR
 * or REVI, underlyingIdentificationType is "X" and no underlying is given, the name of the
 * underlying index must be present. validate calls executeDataRule and maps its ComparisonResult
 * to a DATA_RULE success or failure that is tagged with NAME and DEFINITION. Default carries the
 * check and is what Guice injects by default through @ImplementedBy. NoOp accepts every report, so
 * binding it disables the rule.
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

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0015_04")
@ImplementedBy(MASTransactionReportDTCCMASBR001504.Default.class)
public interface MASTransactionReportDTCCMASBR001504 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0015_04";
	/**
	 * Rule text placed in every result so that readers see the condition that was evaluated.
	 */
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then if underlyingIdentificationType = \"X\" and underlying is absent then nameOfTheUnderlyingIndex exists";
	
	/**
	* @param path The current path of the object being validate in the model
	* @param mASTransactionReport The object to be validated
	* @return A validation of type MASTransactionReport containing the result, which is success or failure, 
	* depending on whether the data rule definition succeeds or fails.
	*/
	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	public class Default implements MASTransactionReportDTCCMASBR001504 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			// True covers both a real pass and the empty-operand success returned when the rule's
			// conditions do not apply.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			String failureReason = result.getError();
			// A null error, or one containing Null, is replaced by a fixed message so the failure
			// still explains itself.
			if (failureReason==null||failureReason.contains("Null")|| failureReason=="") {
				failureReason = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureReason);
			
		}

		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			try {
				// Passes the gate only if actionType equals one of the four listed values.
				// getOrDefault(false) turns an undecided comparison into "not applicable", so such
				// reports skip the rule and succeed.
				if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
					// Both parts must hold: underlyingIdentificationType equals "X", compared with
					// All, and underlying is absent. For example, type "X" with an underlying
					// present does not apply, so the report passes.
					if (ExpressionOperators.areEqual(MapperS.of(mASTransactionReport).map("getUnderlyingIdentificationType", report -> report.getUnderlyingIdentificationType()), MapperS.of("X"), CardinalityOperator.All).and(ExpressionOperators.notExists(MapperS.of(mASTransactionReport).map("getUnderlying", report -> report.getUnderlying()))).getOrDefault(false)) {
						// Result is whether nameOfTheUnderlyingIndex exists. For example, MODI
						// with type "X", no underlying and no index name fails here.
						return ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getNameOfTheUnderlyingIndex", report -> report.getNameOfTheUnderlyingIndex()));
					} else
						return ComparisonResult.successEmptyOperand("");
			} else
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception e) {
				// Exceptions raised during evaluation become failures rather than escaping
				// validate; their message may be replaced there.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	public class NoOp implements MASTransactionReportDTCCMASBR001504 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			// Ignores the report and always returns success with the rule's name and text.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
