/*
 * Checks one data rule on an ASIC transaction report: for new, modified, corrected or revised
 * reports whose underlying identification type is "B" and whose custom basket has no basket ID, a
 * basket structurer ID must be present. validate hands the report to executeDataRule, which
 * evaluates the rule with Rosetta mapper expressions and returns a ComparisonResult. validate then
 * turns that into a success or failure ValidationResult carrying NAME and DEFINITION. Guice
 * injects Default unless another binding replaces it, and NoOp passes every report.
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

import drr.regulation.asic.rewrite.trade.ASICCustomBasket;
import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.common.ActionTypeEnum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1080_02")
@ImplementedBy(ASICTransactionReportDTCCASICBR108002.Default.class)
public interface ASICTransactionReportDTCCASICBR108002 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1080_02";
	/**
	 * The text is only copied into results; executeDataRule encodes the rule separately, so
	 * editing this string does not change what is checked.
	 */
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then if underlyingIdentificationType = \"B\" and customBasketCode -> customBasketID is absent then customBasketCode -> basketStructurerID exists";

	@Override
	ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport);

	class Default implements ASICTransactionReportDTCCASICBR108002 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			ComparisonResult result = executeDataRule(asicTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
			}
			String failureReason = result.getError();
			// An exception without a message, or a reason mentioning Null, is reported with the
			// generic text instead.
			if (failureReason==null || failureReason.contains("Null") || failureReason=="") { failureReason = "Condition has failed."; }
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureReason);
		}

		private ComparisonResult executeDataRule(ASICTransactionReport asicTransactionReport) {
			try {
				// With Any, the guard holds when actionType matches at least one of the four
				// values. A missing actionType yields no result, which getOrDefault turns into
				// false, so the report passes.
				if  (areEqual(MapperC.of(
					MapperS.of(ActionTypeEnum.NEWT),
					MapperS.of(ActionTypeEnum.MODI),
					MapperS.of(ActionTypeEnum.CORR),
					MapperS.of(ActionTypeEnum.REVI)
				), MapperS.of(asicTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
						// If customBasketCode is absent, the basket ID path yields nothing and
						// counts as absent. For example, type "B" with no custom basket at all
						// reaches the check below and fails, because the structurer ID path is
						// empty as well.
						if  (areEqual(MapperS.of(asicTransactionReport).<String>map("getUnderlyingIdentificationType", report -> report.getUnderlyingIdentificationType()), MapperS.of("B"), CardinalityOperator.All)
							.and(notExists(MapperS.of(asicTransactionReport).<ASICCustomBasket>map("getCustomBasketCode", report -> report.getCustomBasketCode()).<String>map("getCustomBasketID", customBasket -> customBasket.getCustomBasketID())))
							.getOrDefault(false)) {
									return exists(MapperS.of(asicTransactionReport).<ASICCustomBasket>map("getCustomBasketCode", report -> report.getCustomBasketCode()).<String>map("getBasketStructurerID", customBasket -> customBasket.getBasketStructurerID()));
							}

							// The type is not "B" or a basket ID is present, so the rule does not
							// apply and the report passes.
							return ComparisonResult.successEmptyOperand("");
					}
				else {
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e) {
				// Any runtime error during evaluation becomes a failing result rather than
				// escaping from validate.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Succeeds for every input, for bindings that switch this rule off.
	 */
	class NoOp implements ASICTransactionReportDTCCASICBR108002 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
		}
	}
}
