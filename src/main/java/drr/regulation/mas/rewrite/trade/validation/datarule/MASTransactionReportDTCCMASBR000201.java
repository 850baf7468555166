/*
 * Runs the same Counterparty_Validation check on the whole report as rule
 * MASTransactionReportDTCC_MAS_BR_0001_01, but reports it under its own rule name. Default
 * evaluates the function and maps its boolean to success or failure. NoOp succeeds without
 * evaluating anything.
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

import drr.regulation.common.trade.party.functions.Counterparty_Validation;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;

import javax.inject.Inject;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0002_01")
@ImplementedBy(MASTransactionReportDTCCMASBR000201.Default.class)
public interface MASTransactionReportDTCCMASBR000201 extends Validator<MASTransactionReport> {

	/**
	 * Identifier written into every result and equal to the annotation value; it is the only thing
	 * telling this rule's results apart from the 0001_01 rule's.
	 */
	String NAME = "MASTransactionReportDTCC_MAS_BR_0002_01";
	String DEFINITION = "Counterparty_Validation";

	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	class Default implements MASTransactionReportDTCCMASBR000201 {

		/**
		 * Set by Guice; if it is absent, the call throws, and the exception is caught and reported
		 * as a failure.
		 */
		@Inject protected Counterparty_Validation counterparty_Validation;
	
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			
			// Failure text comes from the comparison; null text, or text containing "Null", is
			// swapped for "Condition has failed." so no failure has a null message.
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
				
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}
	
		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			// An exception from the function is caught and becomes a failed comparison with the
			// exception's message, rather than propagating out of validate.
			try {
				return ComparisonResult.of(MapperS.of(counterparty_Validation.evaluate(mASTransactionReport)));
			} 
			catch (Exception ex) {
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}
	
	class NoOp implements MASTransactionReportDTCCMASBR000201 {
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
