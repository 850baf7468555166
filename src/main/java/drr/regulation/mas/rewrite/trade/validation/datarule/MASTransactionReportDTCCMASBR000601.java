/*
 * Checks the first-leg direction of a transaction report. It passes the same four fields, in the
 * same order, as rule MASTransactionReportDTCC_MAS_BR_0005_01, but to an injected
 * Direction2Leg1_Validation function, and turns its boolean answer into a named data-rule result.
 * Default runs the check and is bound by Guice by default. NoOp succeeds without evaluating
 * anything.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.ActionTypeEnum;
import drr.regulation.common.trade.party.functions.Direction2Leg1_Validation;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.standards.iso.Direction1Enum;
import drr.standards.iso.Direction2Enum;

import javax.inject.Inject;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0006_01")
@ImplementedBy(MASTransactionReportDTCCMASBR000601.Default.class)
public interface MASTransactionReportDTCCMASBR000601 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0006_01";
	/**
	 * Names the rule and its four inputs in each result; the argument order here must match the
	 * call in executeDataRule.
	 */
	String DEFINITION = "Direction2Leg1_Validation( actionType, direction1, direction2Leg1, direction2Leg2 )";

	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	class Default implements MASTransactionReportDTCCMASBR000601 {

		/**
		 * Set by Guice; if it is never injected, the call throws and the rule is reported as
		 * failed rather than crashing validate.
		 */
		@Inject protected Direction2Leg1_Validation direction2Leg1_Validation;
	
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			
			// A null error, or one mentioning "Null", is replaced with "Condition has failed." so
			// the failure result always carries readable text.
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
				
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}
	
		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			try {
				// Reads actionType, direction1, direction2Leg1 and direction2Leg2 one by one
				// through single-value mappers and passes them in that order. Both leg values are
				// Direction2Enum, so only their position tells the function which leg is which.
				return ComparisonResult.of(MapperS.of(direction2Leg1_Validation.evaluate(MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", _mASTransactionReport -> _mASTransactionReport.getActionType()).get(), MapperS.of(mASTransactionReport).<Direction1Enum>map("getDirection1", _mASTransactionReport -> _mASTransactionReport.getDirection1()).get(), MapperS.of(mASTransactionReport).<Direction2Enum>map("getDirection2Leg1", _mASTransactionReport -> _mASTransactionReport.getDirection2Leg1()).get(), MapperS.of(mASTransactionReport).<Direction2Enum>map("getDirection2Leg2", _mASTransactionReport -> _mASTransactionReport.getDirection2Leg2()).get())));
			} 
			catch (Exception ex) {
				// An exception from any of the reads or from the function becomes a failed
				// comparison holding the exception's message; a message that is null turns into
				// the generic text in validate.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}
	
	class NoOp implements MASTransactionReportDTCCMASBR000601 {
		/**
		 * Returns the same success that Default returns for a passing report, without reading any
		 * field.
		 */
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
