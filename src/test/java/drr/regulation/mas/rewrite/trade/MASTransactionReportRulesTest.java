/*
 * Tests the ten MAS data rules one by one, through the party and strike-schedule conditions that
 * decide them, and as the set registered in the report's metadata. Rule cases follow one pattern:
 * break a NEWT report, check the failure's name and reason, check that TERM and absent action
 * types pass, then mend it. Extra cases fix the outcomes for combinations of directions,
 * counterparties and schedule entries. The last test also binds one rule to its NoOp class,
 * showing that an injector binding can switch that rule off.
 */
package drr.regulation.mas.rewrite.trade;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.regnosys.rosetta.common.serialisation.RosettaObjectMapper;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.records.Date;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.common.ActionTypeEnum;
import drr.regulation.common.CommonContractType;
import drr.regulation.mas.rewrite.trade.MASTransactionReport.MASTransactionReportBuilder;
import drr.regulation.mas.rewrite.trade.validation.datarule.*;
import drr.standards.iso.Direction1Enum;
import drr.standards.iso.Direction2Enum;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import static java.math.BigDecimal.ONE;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

@SuppressWarnings("deprecation")
class MASTransactionReportRulesTest {

	private static final Injector INJECTOR = Guice.createInjector();

	/**
	 * The schedule cases only vary whether an end date is present, never its value, so one shared
	 * date is enough.
	 */
	private static final Date END = Date.of(2026, 6, 30);

	/**
	 * Counterparties A and B are distinct, which keeps BR000101 and BR000201 passing until a case
	 * changes them. Direction1 BYER is what BR000601's breaking case removes.
	 */
	private static MASTransactionReportBuilder valid() {
		return MASTransactionReport.builder().setActionType(ActionTypeEnum.NEWT)
				.setCounterparty1("A").setCounterparty2("B").setDirection1(Direction1Enum.BYER);
	}

	/**
	 * Builds one schedule entry from an end date and the two forms of strike price; the cases pass
	 * null for any field they want an entry to lack.
	 */
	private static StrikePriceScheduleReport schedule(Date endDate, BigDecimal monetary, BigDecimal decimal) {
		return StrikePriceScheduleReport.builder().setEndDate(endDate)
				.setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(monetary)
				.setStrikePriceInEffectOnAssociatedEffectiveDateDecimal(decimal).build();
	}

	private static ValidationResult<MASTransactionReport> validate(Class<? extends Validator<MASTransactionReport>> rule, MASTransactionReportBuilder report) {
		return INJECTOR.getInstance(rule).validate(RosettaPath.valueOf("MASTransactionReport"), report.build());
	}

	private static Arguments rule(Class<? extends Validator<MASTransactionReport>> rule, String name, Consumer<MASTransactionReportBuilder> breaking, Consumer<MASTransactionReportBuilder> mend) {
		return arguments(rule, name, breaking, mend);
	}

	/**
	 * Example: BR010103 fails a SWAP whose only schedule entry holds a decimal strike and passes
	 * once the report's own strike price is set. BR010501 fails two entries dated END where only
	 * the first has a monetary strike, and passes once the second gets one too.
	 */
	static Stream<Arguments> rules() {
		return Stream.of(
			rule(MASTransactionReportDTCCMASBR000101.class, MASTransactionReportDTCCMASBR000101.NAME, r -> r.setCounterparty2("A"), r -> r.setCounterparty2("B")),
			rule(MASTransactionReportDTCCMASBR0001a01.class, MASTransactionReportDTCCMASBR0001a01.NAME, r -> r.setExecutionAgentCounterparty1("A"), r -> r.setExecutionAgentCounterparty1("C")),
			rule(MASTransactionReportDTCCMASBR000201.class, MASTransactionReportDTCCMASBR000201.NAME, r -> r.setCounterparty2(null), r -> r.setCounterparty2("B")),
			rule(MASTransactionReportDTCCMASBR000501.class, MASTransactionReportDTCCMASBR000501.NAME, r -> r.setDirection2Leg1(Direction2Enum.MAKE), r -> r.setDirection2Leg1(null)),
			rule(MASTransactionReportDTCCMASBR000601.class, MASTransactionReportDTCCMASBR000601.NAME, r -> r.setDirection1(null), r -> r.setDirection2Leg1(Direction2Enum.MAKE)),
			rule(MASTransactionReportDTCCMASBR001503.class, MASTransactionReportDTCCMASBR001503.NAME, r -> r.setUnderlyingIdOther("SORA"), r -> r.setUnderlyingIdOtherSource("MAS")),
			rule(MASTransactionReportDTCCMASBR001504.class, MASTransactionReportDTCCMASBR001504.NAME, r -> r.setUnderlyingIdentificationType("X"), r -> r.setNameOfTheUnderlyingIndex("SORA")),
			rule(MASTransactionReportDTCCMASBR010103.class, MASTransactionReportDTCCMASBR010103.NAME, r -> r.setContractType(CommonContractType.SWAP).addStrikePriceSchedule(schedule(null, null, ONE)), r -> r.setStrikePrice(ONE)),
			rule(MASTransactionReportDTCCMASBR010501.class, MASTransactionReportDTCCMASBR010501.NAME, r -> r.addStrikePriceSchedule(schedule(END, ONE, null)).addStrikePriceSchedule(schedule(END, null, null)), r -> r.getStrikePriceSchedule().get(1).setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(ONE)),
			rule(MASTransactionReportDTCCMASBR011101.class, MASTransactionReportDTCCMASBR011101.NAME, r -> r.setFixedRateLeg1(ONE), r -> r.setFixedRateDayCountConventionOfLeg1("A004")));
	}

	@ParameterizedTest
	@MethodSource("rules")
	void ruleFailsABreakingReportAndPassesItMendedOrOutOfScope(Class<? extends Validator<MASTransactionReport>> rule, String name, Consumer<MASTransactionReportBuilder> breaking, Consumer<MASTransactionReportBuilder> mend) {
		MASTransactionReportBuilder report = valid();
		breaking.accept(report);
		ValidationResult<MASTransactionReport> failure = validate(rule, report);
		assertFalse(failure.isSuccess());
		assertEquals(name, failure.getName());
		assertTrue(failure.getFailureReason().isPresent());

		// Copies with TERM or no action type must pass, while the report itself keeps NEWT for the
		// mend that follows.
		assertTrue(validate(rule, report.build().toBuilder().setActionType(ActionTypeEnum.TERM)).isSuccess());
		assertTrue(validate(rule, report.build().toBuilder().setActionType(null)).isSuccess());

		mend.accept(report);
		assertTrue(validate(rule, report).isSuccess());
	}

	/**
	 * Traced outcomes: BR000501 fails with Direction1 cleared on its own and with Direction2Leg2
	 * TAKE beside Direction1, and passes only when Direction2Leg2 replaces Direction1. BR000601
	 * fails with both Direction1 and Direction2Leg1, and passes with Direction2Leg1 alone.
	 * BR0001a01 fails when the execution agent equals counterparty 2 and passes with agent C and
	 * no counterparty 2. BR000101 also fails when counterparty 1 is missing.
	 */
	static Stream<Arguments> partyConditions() {
		return Stream.of(
			arguments(MASTransactionReportDTCCMASBR000501.class, valid().setDirection1(null), false),
			arguments(MASTransactionReportDTCCMASBR000501.class, valid().setDirection2Leg2(Direction2Enum.TAKE), false),
			arguments(MASTransactionReportDTCCMASBR000501.class, valid().setDirection1(null).setDirection2Leg2(Direction2Enum.TAKE), true),
			arguments(MASTransactionReportDTCCMASBR000601.class, valid().setDirection2Leg1(Direction2Enum.MAKE), false),
			arguments(MASTransactionReportDTCCMASBR000601.class, valid().setDirection1(null).setDirection2Leg1(Direction2Enum.MAKE), true),
			arguments(MASTransactionReportDTCCMASBR0001a01.class, valid().setExecutionAgentCounterparty1("B"), false),
			arguments(MASTransactionReportDTCCMASBR0001a01.class, valid().setCounterparty2(null).setExecutionAgentCounterparty1("C"), true),
			arguments(MASTransactionReportDTCCMASBR000101.class, valid().setCounterparty1(null), false));
	}

	@ParameterizedTest
	@MethodSource("partyConditions")
	void partyFunctionsDecideTheirRules(Class<? extends Validator<MASTransactionReport>> rule, MASTransactionReportBuilder report, boolean passes) {
		assertEquals(passes, validate(rule, report).isSuccess());
	}

	/**
	 * Counts taken over the whole list: two end dates with one monetary and one decimal strike
	 * fail, while two end dates with two decimals pass, so the two forms are not added together.
	 * One end date with two monetary strikes fails, and entries with no end date pass.
	 */
	static Stream<Arguments> strikeSchedules() {
		return Stream.of(
			arguments(List.of(schedule(END, ONE, null), schedule(END, null, ONE)), false),
			arguments(List.of(schedule(END, ONE, ONE), schedule(END, null, ONE)), true),
			arguments(List.of(schedule(END, ONE, null), schedule(null, ONE, null)), false),
			arguments(List.of(schedule(null, ONE, null)), true));
	}

	@ParameterizedTest
	@MethodSource("strikeSchedules")
	void strikeScheduleCountsAreTakenAcrossEntries(List<StrikePriceScheduleReport> schedules, boolean passes) {
		assertEquals(passes, validate(MASTransactionReportDTCCMASBR010501.class, valid().setStrikePriceSchedule(schedules)).isSuccess());
	}

	/**
	 * Under the default injector the example file must fail exactly BR0001a01 and BR001503. The
	 * second injector binds BR001503 to its NoOp class, which still yields ten validators but
	 * drops that failure, because the factory resolves rule classes through the injector it came
	 * from.
	 */
	@Test
	void wholeReportRunsEveryRegisteredRuleAndNoOpSwitchesOneOff() throws Exception {
		MASTransactionReport report = RosettaObjectMapper.getNewRosettaObjectMapper().readValue(new File("example/mas-report.json"), MASTransactionReport.class);
		assertEquals(List.of(MASTransactionReportDTCCMASBR0001a01.NAME, MASTransactionReportDTCCMASBR001503.NAME), failures(INJECTOR, report, 10));

		Injector noOp = Guice.createInjector(binder -> binder.bind(MASTransactionReportDTCCMASBR001503.class).to(MASTransactionReportDTCCMASBR001503.NoOp.class));
		assertEquals(List.of(MASTransactionReportDTCCMASBR0001a01.NAME), failures(noOp, report, 10));
	}

	/**
	 * Fetches the validators through the report metadata using the given injector's factory, and
	 * asserts how many there are. It returns the names of the failing rules in registration order,
	 * so callers compare ordered lists.
	 */
	private static List<String> failures(Injector injector, MASTransactionReport report, int rules) {
		List<Validator<? super MASTransactionReport>> validators = MASTransactionReport.metaData.dataRules(injector.getInstance(ValidatorFactory.Default.class));
		assertEquals(rules, validators.size());
		return validators.stream().map(v -> v.validate(RosettaPath.valueOf("MASTransactionReport"), report))
				.filter(r -> !r.isSuccess()).map(ValidationResult::getName).toList();
	}
}
