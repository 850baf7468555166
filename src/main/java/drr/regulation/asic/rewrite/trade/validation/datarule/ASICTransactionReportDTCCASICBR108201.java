/*
 * Checks that, for new, modified, corrected or revised reports, every basket constituent whose
 * source is not ISIN has a source. executeDataRule builds the whole rule as one expression. A
 * ternary picks either the per-constituent results from sourceExistsUnlessIsin or a null
 * collection. ComparisonResult.of then wraps the comparison of those results against true.
 * validate converts the outcome into a ValidationResult, Guice injects Default, and NoOp passes
 * everything.
 */
package drr.regulation.asic.rewrite.trade.validation.datarule;

import cdm.base.staticdata.asset.common.ProductIdTypeEnum;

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

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1082_01")
@ImplementedBy(ASICTransactionReportDTCCASICBR108201.Default.class)
public interface ASICTransactionReportDTCCASICBR108201 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1082_01";
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType then basket -> basketConstituents extract (if item -> source <> ProductIdTypeEnum -> ISIN then item -> source exists) then all = True";

	@Override
	ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport);

	class Default implements ASICTransactionReportDTCCASICBR108201 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			ComparisonResult result = executeDataRule(asicTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
			}
			String failureReason = result.getError();
			// A missing reason, or one mentioning Null, is swapped for the generic message.
			if (failureReason==null || failureReason.contains("Null") || failureReason=="") { failureReason = "Condition has failed."; }
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureReason);
		}

		private ComparisonResult executeDataRule(ASICTransactionReport asicTransactionReport) {
			try {
				// With All, each value produced by the per-item mapping must equal true. For
				// example, two non-ISIN constituents that both carry a source give true, true, and
				// the rule passes.
				return ComparisonResult.of(areEqual(areEqual(MapperC.<ActionTypeEnum>of(
					MapperS.of(ActionTypeEnum.NEWT),
					MapperS.of(ActionTypeEnum.MODI),
					MapperS.of(ActionTypeEnum.CORR),
					MapperS.of(ActionTypeEnum.REVI)
				), MapperS.of(asicTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any).getOrDefault(false)? 
								MapperS.of(asicTransactionReport).<Basket>map("getBasket", report -> report.getBasket()).<BasketConstituentsReport>mapC("getBasketConstituents", basket -> basket.getBasketConstituents())
									.mapItem(this::sourceExistsUnlessIsin) : 
								MapperC.ofNull(), MapperS.of(true), CardinalityOperator.All).asMapper());
			}
			catch (Exception e) {
				// Exceptions thrown while mapping become a failing result with the exception
				// message.
				return ComparisonResult.failure(e.getMessage());
			}
		}

		// For a non-ISIN constituent the source must exist; otherwise the item yields nothing
		private MapperS<Boolean> sourceExistsUnlessIsin(MapperS<BasketConstituentsReport> item) {
			// getOrDefault(false) sends an item to the null branch whenever the notEqual
			// comparison produces no result.
			if (notEqual(item.<ProductIdTypeEnum>map("getSource", constituent -> constituent.getSource()), MapperS.of(ProductIdTypeEnum.ISIN), CardinalityOperator.Any).getOrDefault(false)) {
				// asMapper turns the exists result into a Boolean mapper so it can be gathered
				// with the other items' results.
				return exists(item.<ProductIdTypeEnum>map("getSource", constituent -> constituent.getSource())).asMapper();
			}
			return MapperS.ofNull();
		}
	}

	/**
	 * Accepts every report unconditionally.
	 */
	class NoOp implements ASICTransactionReportDTCCASICBR108201 {

		@Override
		public ValidationResult<ASICTransactionReport> validate(RosettaPath path, ASICTransactionReport asicTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION);
		}
	}
}
