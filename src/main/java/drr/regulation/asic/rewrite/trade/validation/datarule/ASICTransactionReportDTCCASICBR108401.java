/*
 * Checks that, for new, modified, corrected or revised reports that give an underlying
 * identification, an underlying identification type is also given. validate calls executeDataRule,
 * which evaluates nested guards through Rosetta mappers. validate wraps the resulting
 * ComparisonResult as a success or failure tagged with NAME and DEFINITION. Guice binds Default;
 * NoOp always succeeds.
 */
package drr.regulation.asic.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.common.ActionTypeEnum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1084_01")
@ImplementedBy(ASICTransactionReportDTCCASICBR108401.Default.class)
public interface ASICTransactionReportDTCCASICBR108401 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1084_01";
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then if underlyingIdentification exists then underlyingIdentificationType exists";

	@Override
	ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport);

	class Default implements ASICTransactionReportDTCCASICBR108401 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			ComparisonResult result = executeDataRule(asicTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
			}
			String failureReason = result.getError();
			// A missing failure reason, or one mentioning Null, is reported as the generic
			// message.
			if (failureReason==null || failureReason.contains("Null") || failureReason=="") { failureReason = "Condition has failed."; }
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureReason);
		}

		private ComparisonResult executeDataRule(ASICTransactionReport asicTransactionReport) {
			try {
				// True when actionType equals any of the four values; an absent actionType becomes
				// false and the report passes.
				if  (areEqual(MapperC.of(
					MapperS.of(ActionTypeEnum.NEWT),
					MapperS.of(ActionTypeEnum.MODI),
					MapperS.of(ActionTypeEnum.CORR),
					MapperS.of(ActionTypeEnum.REVI)
				), MapperS.of(asicTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
						// Without an underlying identification the rule does not apply.
						if  (exists(MapperS.of(asicTransactionReport).<String>map("getUnderlyingIdentification", report -> report.getUnderlyingIdentification()))
							.getOrDefault(false)) {
									// For example, an identification "ABC" with no type fails
									// here, while "ABC" with type "B" passes.
									return exists(MapperS.of(asicTransactionReport).<String>map("getUnderlyingIdentificationType", report -> report.getUnderlyingIdentificationType()));
							}

							return ComparisonResult.successEmptyOperand("");
					}
				else {
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e) {
				// A thrown exception turns into a failure result instead of leaving validate.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Used where the rule is turned off; every report passes.
	 */
	class NoOp implements ASICTransactionReportDTCCASICBR108401 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
		}
	}
}
