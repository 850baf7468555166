/*
 * Checks a MAS transaction report against one data rule: when the action type is NEWT, MODI, CORR
 * or REVI and an underlying id-other value is present, its source must be present too. validate
 * runs executeDataRule and turns the ComparisonResult into a named DATA_RULE success or failure
 * that carries the rule text. Default holds the logic, and Guice picks it through @ImplementedBy
 * when no other binding exists. NoOp passes every report, so binding it switches the rule off.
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

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0015_03")
@ImplementedBy(MASTransactionReportDTCCMASBR001503.Default.class)
public interface MASTransactionReportDTCCMASBR001503 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0015_03";
	/**
	 * Rule text in the model's own language, copied into each result so that a failure shows what
	 * was checked.
	 */
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then if underlyingIdOther exists then underlyingIdOtherSource exists";
	
	/**
	* @param path The current path of the object being validate in the model
	* @param mASTransactionReport The object to be validated
	* @return A validation of type MASTransactionReport containing the result, which is success or failure, 
	* depending on whether the data rule definition succeeds or fails.
	*/
	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	public class Default implements MASTransactionReportDTCCMASBR001503 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			// A true result passes, and this includes the empty-operand success given to reports
			// the rule does not cover.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			String failureReason = result.getError();
			// A null message, or one that mentions Null, is swapped for a fixed generic reason
			// before the failure is built.
			if (failureReason==null||failureReason.contains("Null")|| failureReason=="") {
				failureReason = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureReason);
			
		}

		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			try {
				// The action type is compared with each of the four listed values and matches if
				// any one is equal. getOrDefault(false) makes an undecided comparison count as no
				// match. For example, CORR enters this branch, while any other action type falls
				// to the outer else and passes.
				if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
					// Only a present underlyingIdOther makes the source mandatory; without it the
					// report passes.
					if (ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getUnderlyingIdOther", report -> report.getUnderlyingIdOther())).getOrDefault(false)) {
						// The rule's outcome is whether underlyingIdOtherSource is present. With
						// actionType NEWT, an id-other set and no source, this fails and validate
						// reports the failure.
						return ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getUnderlyingIdOtherSource", report -> report.getUnderlyingIdOtherSource()));
					} else
						return ComparisonResult.successEmptyOperand("");
			} else
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception e) {
				// Any exception raised while reading the report becomes a failure, and validate
				// may replace its message with the generic reason.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	public class NoOp implements MASTransactionReportDTCCMASBR001503 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
