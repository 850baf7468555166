/*
 * Checks one data rule on a MAS transaction report: a new, modified, corrected or revived swap
 * that carries a strike price in its strike price schedule, in monetary or decimal form, must also
 * carry a strike price. Default evaluates the rule in executeDataRule and turns the resulting
 * ComparisonResult into a named ValidationResult. NoOp passes every report unchecked. Guice uses
 * Default when nothing else is bound to the interface.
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
import drr.regulation.common.CommonContractType;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.regulation.mas.rewrite.trade.StrikePriceScheduleReport;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0101_03")
@ImplementedBy(MASTransactionReportDTCCMASBR010103.Default.class)
public interface MASTransactionReportDTCCMASBR010103 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0101_03";
	/**
	 * The rule text is only copied into each result; executeDataRule encodes the same logic
	 * separately, so a change to one must be mirrored in the other.
	 */
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType and contractType = CommonContractType -> SWAP then if strikePriceSchedule -> strikePriceInEffectOnAssociatedEffectiveDateMonetary exists or strikePriceSchedule -> strikePriceInEffectOnAssociatedEffectiveDateDecimal exists then strikePrice exists";

	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);


	class Default implements MASTransactionReportDTCCMASBR010103 {
		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			// A true ComparisonResult yields a success, and that includes the empty-operand
			// success returned when the rule does not apply.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// An error text that is missing or contains "Null" is replaced by the generic message.
			// Any other exception message is kept as the failure text.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
			  failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			try {
				// The action type must equal at least one of the four listed values (Any), and the
				// contract type must be SWAP. getOrDefault(false) treats an absent action or
				// contract type as a non-match, so a report lacking either one skips the rule.
				if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any)
						.and(ExpressionOperators.areEqual(MapperS.of(mASTransactionReport).<CommonContractType>map("getContractType", report -> report.getContractType()), MapperS.of(CommonContractType.SWAP), CardinalityOperator.All))
						.getOrDefault(false)) {
					// A price in either form in any schedule entry is enough. An empty or absent
					// schedule leaves both exists checks false.
					if (ExpressionOperators.exists(MapperS.of(mASTransactionReport).<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", report -> report.getStrikePriceSchedule()).map("getStrikePriceInEffectOnAssociatedEffectiveDateMonetary", schedule -> schedule.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary()))
							.or(ExpressionOperators.exists(MapperS.of(mASTransactionReport).<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", report -> report.getStrikePriceSchedule()).map("getStrikePriceInEffectOnAssociatedEffectiveDateDecimal", schedule -> schedule.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal())))
							.getOrDefault(false)) {
						// Passes only if strikePrice has a value. For example, a NEWT swap with a
						// monetary schedule price but no strikePrice fails here.
						return ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getStrikePrice", report -> report.getStrikePrice()));
					}
					return ComparisonResult.successEmptyOperand("");
				}
				// Reached when the action or contract type falls outside the rule, which also
				// counts as success.
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception e) {
				// An exception thrown while evaluating becomes a failed result carrying the
				// exception message. validate then applies its message replacement to it.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * A NoOp implementation of MASTransactionReportDTCCMASBR010103. Create an instance using `new MASTransactionReportDTCCMASBR010103.NoOp()`.
	 */
	class NoOp implements MASTransactionReportDTCCMASBR010103 {
		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			// Skips the rule entirely and reports success for any report, keeping the same name
			// and definition in the result.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
