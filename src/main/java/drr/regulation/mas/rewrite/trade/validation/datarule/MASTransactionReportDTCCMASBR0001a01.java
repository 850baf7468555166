/*
 * Checks the execution agent of counterparty 1 on a transaction report. Six fields are read from
 * the report and passed by position to an injected ExecutionAgentOfCounterparty1_Validation
 * function, whose boolean answer becomes a named data-rule result. Default runs that check and is
 * the class Guice binds by default. NoOp reports success without reading any field.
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
import drr.regulation.common.trade.party.functions.ExecutionAgentOfCounterparty1_Validation;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;

import javax.inject.Inject;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0001a_01")
@ImplementedBy(MASTransactionReportDTCCMASBR0001a01.Default.class)
public interface MASTransactionReportDTCCMASBR0001a01 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0001a_01";
	/**
	 * Describes the rule inside each result; its argument list names the same six fields, in the
	 * same order, that executeDataRule passes to the function.
	 */
	String DEFINITION = "ExecutionAgentOfCounterparty1_Validation( actionType, counterparty1, counterparty2, executionAgentCounterparty1, executionAgentCounterparty2DTCC, reportSubmittingEntityID )";

	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	class Default implements MASTransactionReportDTCCMASBR0001a01 {

		/**
		 * Injected by Guice; executeDataRule calls it directly, so a missing injection shows up as
		 * a caught exception and a failed rule.
		 */
		@Inject protected ExecutionAgentOfCounterparty1_Validation executionAgentOfCounterparty1_Validation;
	
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			
			// A null error, or one mentioning "Null", becomes the generic "Condition has failed."
			// so callers always get some failure text.
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
				
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}
	
		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			try {
				// Each argument is read through its own single-value mapper and unwrapped with
				// get(), in the order actionType, counterparty1, counterparty2,
				// executionAgentCounterparty1, executionAgentCounterparty2DTCC,
				// reportSubmittingEntityID. The last five are all String, so swapping two of them
				// would still compile but would check the wrong fields.
				return ComparisonResult.of(MapperS.of(executionAgentOfCounterparty1_Validation.evaluate(MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", _mASTransactionReport -> _mASTransactionReport.getActionType()).get(), MapperS.of(mASTransactionReport).<String>map("getCounterparty1", _mASTransactionReport -> _mASTransactionReport.getCounterparty1()).get(), MapperS.of(mASTransactionReport).<String>map("getCounterparty2", _mASTransactionReport -> _mASTransactionReport.getCounterparty2()).get(), MapperS.of(mASTransactionReport).<String>map("getExecutionAgentCounterparty1", _mASTransactionReport -> _mASTransactionReport.getExecutionAgentCounterparty1()).get(), MapperS.of(mASTransactionReport).<String>map("getExecutionAgentCounterparty2DTCC", _mASTransactionReport -> _mASTransactionReport.getExecutionAgentCounterparty2DTCC()).get(), MapperS.of(mASTransactionReport).<String>map("getReportSubmittingEntityID", _mASTransactionReport -> _mASTransactionReport.getReportSubmittingEntityID()).get())));
			} 
			catch (Exception ex) {
				// Turns any thrown exception into a failed comparison carrying the exception's
				// message, so validation of one report never aborts the caller.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}
	
	class NoOp implements MASTransactionReportDTCCMASBR0001a01 {
		/**
		 * Always succeeds with the same name and definition as Default, without calling the
		 * validation function.
		 */
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
