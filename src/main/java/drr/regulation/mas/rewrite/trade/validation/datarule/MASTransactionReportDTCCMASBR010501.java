/*
 * Checks one data rule on a MAS transaction report: when the action is new, modified, corrected or
 * revived and the strike price schedule has end dates, one of the two strike price forms must
 * occur exactly as many times as the end dates do. Default runs the comparison in executeDataRule
 * and maps its ComparisonResult to a named success or failure. NoOp accepts every report
 * unchecked. Guice binds the interface to Default unless told otherwise.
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
import drr.regulation.mas.rewrite.trade.StrikePriceScheduleReport;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0105_01")
@ImplementedBy(MASTransactionReportDTCCMASBR010501.Default.class)
public interface MASTransactionReportDTCCMASBR010501 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0105_01";
	/**
	 * This text is carried into results unchanged; the executable logic lives in executeDataRule
	 * and must be kept in step with it by hand.
	 */
	String DEFINITION = "if [ ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI ] any = actionType and strikePriceSchedule -> endDate exists then (strikePriceSchedule -> strikePriceInEffectOnAssociatedEffectiveDateMonetary count = strikePriceSchedule -> endDate count or strikePriceSchedule -> strikePriceInEffectOnAssociatedEffectiveDateDecimal count = strikePriceSchedule -> endDate count)";

	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);


	class Default implements MASTransactionReportDTCCMASBR010501 {
		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			ComparisonResult result = executeDataRule(mASTransactionReport);
			// A true result, including the success returned when the rule does not apply, produces
			// a success.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A null error text, or one containing "Null", becomes the generic failure message.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
			  failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
			try {
				// The rule applies only when the action type matches one of the four listed values
				// and at least one schedule entry has an endDate. getOrDefault(false) makes absent
				// values count as not applying.
				if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).<ActionTypeEnum>map("getActionType", report -> report.getActionType()), CardinalityOperator.Any)
						.and(ExpressionOperators.exists(MapperS.of(mASTransactionReport).<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", report -> report.getStrikePriceSchedule()).map("getEndDate", schedule -> schedule.getEndDate())))
						.getOrDefault(false)) {
					// Only totals across the whole schedule are compared; prices are not paired
					// with end dates entry by entry. Each count is wrapped in MapperS so areEqual
					// compares two single numbers. For example, three entries with endDate, two
					// with a monetary price and three with a decimal price give 2≠3 but 3=3, so
					// the rule passes. Two monetary prices and one decimal price would fail.
					return ExpressionOperators.areEqual(MapperS.of(MapperS.of(mASTransactionReport).<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", report -> report.getStrikePriceSchedule()).map("getStrikePriceInEffectOnAssociatedEffectiveDateMonetary", schedule -> schedule.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary()).resultCount()), MapperS.of(MapperS.of(mASTransactionReport).<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", report -> report.getStrikePriceSchedule()).map("getEndDate", schedule -> schedule.getEndDate()).resultCount()), CardinalityOperator.All)
							.or(ExpressionOperators.areEqual(MapperS.of(MapperS.of(mASTransactionReport).<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", report -> report.getStrikePriceSchedule()).map("getStrikePriceInEffectOnAssociatedEffectiveDateDecimal", schedule -> schedule.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal()).resultCount()), MapperS.of(MapperS.of(mASTransactionReport).<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", report -> report.getStrikePriceSchedule()).map("getEndDate", schedule -> schedule.getEndDate()).resultCount()), CardinalityOperator.All));
				}
				// Outside the rule's scope the report passes with an empty-operand success.
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception e) {
				// Exceptions during evaluation are turned into a failed result carrying the
				// exception's message rather than propagating.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * A NoOp implementation of MASTransactionReportDTCCMASBR010501. Create an instance using `new MASTransactionReportDTCCMASBR010501.NoOp()`.
	 */
	class NoOp implements MASTransactionReportDTCCMASBR010501 {
		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			// Returns success without reading the report, keeping the rule's name and definition
			// in the result.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
