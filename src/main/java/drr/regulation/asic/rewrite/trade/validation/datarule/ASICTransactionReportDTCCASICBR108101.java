/*
 * Checks that, for new, modified, corrected or revised reports carrying a custom basket code, the
 * basket lists at least two constituent identifiers. validate passes the report to
 * executeDataRule, which builds a ComparisonResult from nested guards. validate then maps that
 * result to a success or failure ValidationResult tagged with NAME and DEFINITION. Guice uses
 * Default by default; NoOp accepts everything.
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
import drr.regulation.asic.rewrite.trade.Basket;
import drr.regulation.asic.rewrite.trade.BasketConstituentsReport;
import drr.regulation.common.ActionTypeEnum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1081_01")
@ImplementedBy(ASICTransactionReportDTCCASICBR108101.Default.class)
public interface ASICTransactionReportDTCCASICBR108101 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1081_01";
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then if customBasketCode exists then basket -> basketConstituents -> identifier exists and basket -> basketConstituents -> identifier count >= 2";

	@Override
	ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport);

	class Default implements ASICTransactionReportDTCCASICBR108101 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			ComparisonResult result = executeDataRule(asicTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
			}
			String failureReason = result.getError();
			// A missing reason, or one mentioning Null, is replaced by the generic message.
			if (failureReason==null || failureReason.contains("Null") || failureReason=="") { failureReason = "Condition has failed."; }
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureReason);
		}

		private ComparisonResult executeDataRule(ASICTransactionReport asicTransactionReport) {
			try {
				// The guard is true when actionType equals any listed value. An absent actionType
				// gives false through getOrDefault, and the report passes.
				if  (areEqual(MapperC.of(
					MapperS.of(ActionTypeEnum.NEWT),
					MapperS.of(ActionTypeEnum.MODI),
					MapperS.of(ActionTypeEnum.CORR),
					MapperS.of(ActionTypeEnum.REVI)
				), MapperS.of(asicTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
						// Only a present customBasketCode makes the basket matter; without one,
						// any basket content passes.
						if  (exists(MapperS.of(asicTransactionReport).map("getCustomBasketCode", report -> report.getCustomBasketCode()))
							.getOrDefault(false)) {
									// mapC flattens the constituent list, so the identifier
									// mapping yields one value per constituent that has an
									// identifier, and resultCount counts them. For example, three
									// constituents with one lacking an identifier give 2 and pass.
									// A single identified constituent gives 1 and fails, even
									// though the exists check holds.
									return exists(MapperS.of(asicTransactionReport).<Basket>map("getBasket", report -> report.getBasket()).<BasketConstituentsReport>mapC("getBasketConstituents", basket -> basket.getBasketConstituents()).<String>map("getIdentifier", constituent -> constituent.getIdentifier()))
									.and(greaterThanEquals(MapperS.of(MapperS.of(asicTransactionReport).<Basket>map("getBasket", report -> report.getBasket()).<BasketConstituentsReport>mapC("getBasketConstituents", basket -> basket.getBasketConstituents()).<String>map("getIdentifier", constituent -> constituent.getIdentifier()).resultCount()), MapperS.of(2), CardinalityOperator.All));
							}

							return ComparisonResult.successEmptyOperand("");
					}
				else {
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e) {
				// Evaluation errors become a failure carrying the exception message instead of
				// propagating.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Returns success whatever the report holds, for bindings that disable the rule.
	 */
	class NoOp implements ASICTransactionReportDTCCASICBR108101 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
		}
	}
}
