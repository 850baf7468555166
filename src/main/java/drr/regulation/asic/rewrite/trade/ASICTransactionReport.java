/*
 * Holds one ASIC transaction report: seven plain values (an action type, two fixed rates, and
 * strings for payment frequency, day count and underlying identification) plus two nested objects,
 * a custom basket and a basket. builder() gives a mutable form that holds the nested attributes as
 * builders. build() turns those nested builders into immutable objects, and toBuilder() on the
 * immutable form turns them back into builders. prune() drops nested builders that carry no data,
 * and hasData() reports whether anything is set at all. Both process methods walk every attribute,
 * handing nested ones to processRosetta.
 */
package drr.regulation.asic.rewrite.trade;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.asic.rewrite.trade.meta.ASICTransactionReportMeta;
import drr.regulation.common.ActionTypeEnum;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

/**
 * A transaction report under the ASIC regime, holding the fields that its data rules read.
 *
 * @version 6.0.0-dev.17
 */
@RosettaDataType(value="ASICTransactionReport", builder=ASICTransactionReport.ASICTransactionReportBuilderImpl.class, version="6.0.0-dev.17")
public interface ASICTransactionReport extends RosettaModelObject {

	/**
	 * One metadata instance is shared by every report, immutable or builder.
	 */
	ASICTransactionReportMeta metaData = new ASICTransactionReportMeta();

	/*********************** Getter Methods  ***********************/
	ActionTypeEnum getActionType();
	/**
	 * Plain getters return null when the attribute was never set; nothing here enforces a required
	 * field.
	 */
	BigDecimal getFixedRateLeg1();
	String getPaymentFrequencyPeriodLeg1();
	BigDecimal getFixedRateLeg2();
	String getDayCountConventionLeg2();
	String getUnderlyingIdentification();
	String getUnderlyingIdentificationType();
	/**
	 * Nested attributes come back as immutable objects here; the builder interface narrows both
	 * getters to builder types.
	 */
	ASICCustomBasket getCustomBasketCode();
	Basket getBasket();

	/*********************** Build Methods  ***********************/
	ASICTransactionReport build();
	
	ASICTransactionReport.ASICTransactionReportBuilder toBuilder();
	
	/**
	 * Starts an empty builder in which every attribute is null.
	 */
	static ASICTransactionReport.ASICTransactionReportBuilder builder() {
		return new ASICTransactionReport.ASICTransactionReportBuilderImpl();
	}

	/**
	 * Returns the shared static metadata; ValidateReport casts it to get the data rules for a
	 * report read from JSON.
	 */
	default RosettaMetaData<? extends ASICTransactionReport> metaData() {
		return metaData;
	}
	
	/**
	 * Returns the interface, not the implementing class, for both the immutable and builder forms.
	 * equals relies on this, and ValidateReport uses its simple name as the root path.
	 */
	default Class<? extends ASICTransactionReport> getType() {
		return ASICTransactionReport.class;
	}

	/**
	 * Plain values go through processBasic with their Java class, while the two nested objects go
	 * through processRosetta so the processor can descend into them. Each receives a sub-path such
	 * as the root path plus basket.
	 */
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("actionType"), ActionTypeEnum.class, getActionType(), this);
		processor.processBasic(path.newSubPath("fixedRateLeg1"), BigDecimal.class, getFixedRateLeg1(), this);
		processor.processBasic(path.newSubPath("paymentFrequencyPeriodLeg1"), String.class, getPaymentFrequencyPeriodLeg1(), this);
		processor.processBasic(path.newSubPath("fixedRateLeg2"), BigDecimal.class, getFixedRateLeg2(), this);
		processor.processBasic(path.newSubPath("dayCountConventionLeg2"), String.class, getDayCountConventionLeg2(), this);
		processor.processBasic(path.newSubPath("underlyingIdentification"), String.class, getUnderlyingIdentification(), this);
		processor.processBasic(path.newSubPath("underlyingIdentificationType"), String.class, getUnderlyingIdentificationType(), this);
		processRosetta(path.newSubPath("customBasketCode"), processor, ASICCustomBasket.class, getCustomBasketCode());
		processRosetta(path.newSubPath("basket"), processor, Basket.class, getBasket());
	}
	

	/*********************** Builder Interface  ***********************/
	interface ASICTransactionReportBuilder extends ASICTransactionReport, RosettaModelObjectBuilder {

		/**
		 * These are covariant overrides: on a builder the nested attributes come back as builders,
		 * so callers can edit them in place, such as getCustomBasketCode().setCustomBasketID(...),
		 * provided the getter did not return null.
		 */
		ASICCustomBasket.ASICCustomBasketBuilder getCustomBasketCode();
		Basket.BasketBuilder getBasket();

		ASICTransactionReportBuilder setActionType(ActionTypeEnum actionType);
		ASICTransactionReportBuilder setFixedRateLeg1(BigDecimal fixedRateLeg1);
		ASICTransactionReportBuilder setPaymentFrequencyPeriodLeg1(String paymentFrequencyPeriodLeg1);
		ASICTransactionReportBuilder setFixedRateLeg2(BigDecimal fixedRateLeg2);
		ASICTransactionReportBuilder setDayCountConventionLeg2(String dayCountConventionLeg2);
		ASICTransactionReportBuilder setUnderlyingIdentification(String underlyingIdentification);
		ASICTransactionReportBuilder setUnderlyingIdentificationType(String underlyingIdentificationType);
		/**
		 * The nested setters take the immutable type but store the result of its toBuilder(), as
		 * the implementation below shows.
		 */
		ASICTransactionReportBuilder setCustomBasketCode(ASICCustomBasket customBasketCode);
		ASICTransactionReportBuilder setBasket(Basket basket);

		/**
		 * Mirrors the immutable walk but declares the nested classes as builder types, matching
		 * what the builder getters return.
		 */
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("actionType"), ActionTypeEnum.class, getActionType(), this);
			processor.processBasic(path.newSubPath("fixedRateLeg1"), BigDecimal.class, getFixedRateLeg1(), this);
			processor.processBasic(path.newSubPath("paymentFrequencyPeriodLeg1"), String.class, getPaymentFrequencyPeriodLeg1(), this);
			processor.processBasic(path.newSubPath("fixedRateLeg2"), BigDecimal.class, getFixedRateLeg2(), this);
			processor.processBasic(path.newSubPath("dayCountConventionLeg2"), String.class, getDayCountConventionLeg2(), this);
			processor.processBasic(path.newSubPath("underlyingIdentification"), String.class, getUnderlyingIdentification(), this);
			processor.processBasic(path.newSubPath("underlyingIdentificationType"), String.class, getUnderlyingIdentificationType(), this);
			processRosetta(path.newSubPath("customBasketCode"), processor, ASICCustomBasket.ASICCustomBasketBuilder.class, getCustomBasketCode());
			processRosetta(path.newSubPath("basket"), processor, Basket.BasketBuilder.class, getBasket());
		}

		/**
		 * Declared again here so that callers get the report builder type back for chaining.
		 */
		ASICTransactionReportBuilder prune();
	}

	/*********************** Immutable Implementation of ASICTransactionReport  ***********************/
	class ASICTransactionReportImpl implements ASICTransactionReport {

		/**
		 * Final fields are set once from a builder; the two nested fields hold immutable objects,
		 * never builders.
		 */
		private final ActionTypeEnum actionType;
		private final BigDecimal fixedRateLeg1;
		private final String paymentFrequencyPeriodLeg1;
		private final BigDecimal fixedRateLeg2;
		private final String dayCountConventionLeg2;
		private final String underlyingIdentification;
		private final String underlyingIdentificationType;
		private final ASICCustomBasket customBasketCode;
		private final Basket basket;
		
		/**
		 * Plain values are copied as they are. Nested builders are built here so the immutable
		 * report holds immutable children, and an unset nested attribute stays null instead of
		 * becoming an empty object.
		 */
		protected ASICTransactionReportImpl(ASICTransactionReport.ASICTransactionReportBuilder builder) {
			this.actionType = builder.getActionType();
			this.fixedRateLeg1 = builder.getFixedRateLeg1();
			this.paymentFrequencyPeriodLeg1 = builder.getPaymentFrequencyPeriodLeg1();
			this.fixedRateLeg2 = builder.getFixedRateLeg2();
			this.dayCountConventionLeg2 = builder.getDayCountConventionLeg2();
			this.underlyingIdentification = builder.getUnderlyingIdentification();
			this.underlyingIdentificationType = builder.getUnderlyingIdentificationType();
			// build() on the nested builder creates a new object, so later edits to that builder
			// do not reach this report.
			this.customBasketCode = Optional.ofNullable(builder.getCustomBasketCode()).map(b -> b.build()).orElse(null);
			this.basket = Optional.ofNullable(builder.getBasket()).map(b -> b.build()).orElse(null);
		}
		
		@Override
		@RosettaAttribute("actionType")
		public ActionTypeEnum getActionType() {
			return actionType;
		}
		
		@Override
		@RosettaAttribute("fixedRateLeg1")
		public BigDecimal getFixedRateLeg1() {
			return fixedRateLeg1;
		}
		
		@Override
		@RosettaAttribute("paymentFrequencyPeriodLeg1")
		public String getPaymentFrequencyPeriodLeg1() {
			return paymentFrequencyPeriodLeg1;
		}
		
		@Override
		@RosettaAttribute("fixedRateLeg2")
		public BigDecimal getFixedRateLeg2() {
			return fixedRateLeg2;
		}
		
		@Override
		@RosettaAttribute("dayCountConventionLeg2")
		public String getDayCountConventionLeg2() {
			return dayCountConventionLeg2;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentification")
		public String getUnderlyingIdentification() {
			return underlyingIdentification;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentificationType")
		public String getUnderlyingIdentificationType() {
			return underlyingIdentificationType;
		}
		
		@Override
		@RosettaAttribute("customBasketCode")
		public ASICCustomBasket getCustomBasketCode() {
			return customBasketCode;
		}
		
		@Override
		@RosettaAttribute("basket")
		public Basket getBasket() {
			return basket;
		}
		
		/**
		 * An immutable report is already built, so it returns itself.
		 */
		@Override
		public ASICTransactionReport build() {
			return this;
		}
		
		/**
		 * Produces a new builder through setBuilderFields. The builder's setters convert nested
		 * values with toBuilder(), so the result holds its own nested builders.
		 */
		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder toBuilder() {
			ASICTransactionReport.ASICTransactionReportBuilder builder = ASICTransactionReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Null attributes are skipped, leaving the fresh builder's defaults, which are null for
		 * every field of this type.
		 */
		protected void setBuilderFields(ASICTransactionReport.ASICTransactionReportBuilder builder) {
			Optional.ofNullable(this.getActionType()).ifPresent(builder::setActionType);
			Optional.ofNullable(this.getFixedRateLeg1()).ifPresent(builder::setFixedRateLeg1);
			Optional.ofNullable(this.getPaymentFrequencyPeriodLeg1()).ifPresent(builder::setPaymentFrequencyPeriodLeg1);
			Optional.ofNullable(this.getFixedRateLeg2()).ifPresent(builder::setFixedRateLeg2);
			Optional.ofNullable(this.getDayCountConventionLeg2()).ifPresent(builder::setDayCountConventionLeg2);
			Optional.ofNullable(this.getUnderlyingIdentification()).ifPresent(builder::setUnderlyingIdentification);
			Optional.ofNullable(this.getUnderlyingIdentificationType()).ifPresent(builder::setUnderlyingIdentificationType);
			Optional.ofNullable(this.getCustomBasketCode()).ifPresent(builder::setCustomBasketCode);
			Optional.ofNullable(this.getBasket()).ifPresent(builder::setBasket);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// Only getType() is compared, so an ASICTransactionReportImpl and a builder with equal
			// values are equal. Nested attributes are compared under the same rule, so a built
			// child matches a builder child with equal fields.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			ASICTransactionReport _that = getType().cast(o);
		
			if (!Objects.equals(actionType, _that.getActionType())) return false;
			if (!Objects.equals(fixedRateLeg1, _that.getFixedRateLeg1())) return false;
			if (!Objects.equals(paymentFrequencyPeriodLeg1, _that.getPaymentFrequencyPeriodLeg1())) return false;
			if (!Objects.equals(fixedRateLeg2, _that.getFixedRateLeg2())) return false;
			if (!Objects.equals(dayCountConventionLeg2, _that.getDayCountConventionLeg2())) return false;
			if (!Objects.equals(underlyingIdentification, _that.getUnderlyingIdentification())) return false;
			if (!Objects.equals(underlyingIdentificationType, _that.getUnderlyingIdentificationType())) return false;
			if (!Objects.equals(customBasketCode, _that.getCustomBasketCode())) return false;
			if (!Objects.equals(basket, _that.getBasket())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Folds each attribute into the running value with the multiplier 31, counting null as
			// 0, in the same order that equals compares them.
			int _result = 0;
			_result = 31 * _result + (actionType != null ? actionType.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (fixedRateLeg1 != null ? fixedRateLeg1.hashCode() : 0);
			_result = 31 * _result + (paymentFrequencyPeriodLeg1 != null ? paymentFrequencyPeriodLeg1.hashCode() : 0);
			_result = 31 * _result + (fixedRateLeg2 != null ? fixedRateLeg2.hashCode() : 0);
			_result = 31 * _result + (dayCountConventionLeg2 != null ? dayCountConventionLeg2.hashCode() : 0);
			_result = 31 * _result + (underlyingIdentification != null ? underlyingIdentification.hashCode() : 0);
			_result = 31 * _result + (underlyingIdentificationType != null ? underlyingIdentificationType.hashCode() : 0);
			_result = 31 * _result + (customBasketCode != null ? customBasketCode.hashCode() : 0);
			_result = 31 * _result + (basket != null ? basket.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "ASICTransactionReport {" +
				"actionType=" + this.actionType + ", " +
				"fixedRateLeg1=" + this.fixedRateLeg1 + ", " +
				"paymentFrequencyPeriodLeg1=" + this.paymentFrequencyPeriodLeg1 + ", " +
				"fixedRateLeg2=" + this.fixedRateLeg2 + ", " +
				"dayCountConventionLeg2=" + this.dayCountConventionLeg2 + ", " +
				"underlyingIdentification=" + this.underlyingIdentification + ", " +
				"underlyingIdentificationType=" + this.underlyingIdentificationType + ", " +
				"customBasketCode=" + this.customBasketCode + ", " +
				"basket=" + this.basket +
			'}';
		}
	}

	/*********************** Builder Implementation of ASICTransactionReport  ***********************/
	class ASICTransactionReportBuilderImpl implements ASICTransactionReport.ASICTransactionReportBuilder {
	
		/**
		 * Mutable state of the builder; no field is required, and every field starts null until a
		 * setter or merge writes it.
		 */
		protected ActionTypeEnum actionType;
		protected BigDecimal fixedRateLeg1;
		protected String paymentFrequencyPeriodLeg1;
		protected BigDecimal fixedRateLeg2;
		protected String dayCountConventionLeg2;
		protected String underlyingIdentification;
		protected String underlyingIdentificationType;
		/**
		 * Nested attributes are stored as builders so that prune() and merge() can work on them in
		 * place.
		 */
		protected ASICCustomBasket.ASICCustomBasketBuilder customBasketCode;
		protected Basket.BasketBuilder basket;
	
		@Override
		@RosettaAttribute("actionType")
		public ActionTypeEnum getActionType() {
			return actionType;
		}
		
		@Override
		@RosettaAttribute("fixedRateLeg1")
		public BigDecimal getFixedRateLeg1() {
			return fixedRateLeg1;
		}
		
		@Override
		@RosettaAttribute("paymentFrequencyPeriodLeg1")
		public String getPaymentFrequencyPeriodLeg1() {
			return paymentFrequencyPeriodLeg1;
		}
		
		@Override
		@RosettaAttribute("fixedRateLeg2")
		public BigDecimal getFixedRateLeg2() {
			return fixedRateLeg2;
		}
		
		@Override
		@RosettaAttribute("dayCountConventionLeg2")
		public String getDayCountConventionLeg2() {
			return dayCountConventionLeg2;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentification")
		public String getUnderlyingIdentification() {
			return underlyingIdentification;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentificationType")
		public String getUnderlyingIdentificationType() {
			return underlyingIdentificationType;
		}
		
		/**
		 * Returns the stored builder itself, so changes made through it alter this report builder
		 * directly.
		 */
		@Override
		@RosettaAttribute("customBasketCode")
		public ASICCustomBasket.ASICCustomBasketBuilder getCustomBasketCode() {
			return customBasketCode;
		}
		
		@Override
		@RosettaAttribute("basket")
		public Basket.BasketBuilder getBasket() {
			return basket;
		}
		
		/**
		 * Setters return this builder so calls can be chained, such as
		 * builder().setActionType(a).setFixedRateLeg1(r).build(); passing null clears the value.
		 */
		@Override
		@RosettaAttribute("actionType")
		public ASICTransactionReport.ASICTransactionReportBuilder setActionType(ActionTypeEnum _actionType) {
			this.actionType = _actionType == null ? null : _actionType;
			return this;
		}
		
		@Override
		@RosettaAttribute("fixedRateLeg1")
		public ASICTransactionReport.ASICTransactionReportBuilder setFixedRateLeg1(BigDecimal _fixedRateLeg1) {
			this.fixedRateLeg1 = _fixedRateLeg1 == null ? null : _fixedRateLeg1;
			return this;
		}
		
		@Override
		@RosettaAttribute("paymentFrequencyPeriodLeg1")
		public ASICTransactionReport.ASICTransactionReportBuilder setPaymentFrequencyPeriodLeg1(String _paymentFrequencyPeriodLeg1) {
			this.paymentFrequencyPeriodLeg1 = _paymentFrequencyPeriodLeg1 == null ? null : _paymentFrequencyPeriodLeg1;
			return this;
		}
		
		@Override
		@RosettaAttribute("fixedRateLeg2")
		public ASICTransactionReport.ASICTransactionReportBuilder setFixedRateLeg2(BigDecimal _fixedRateLeg2) {
			this.fixedRateLeg2 = _fixedRateLeg2 == null ? null : _fixedRateLeg2;
			return this;
		}
		
		@Override
		@RosettaAttribute("dayCountConventionLeg2")
		public ASICTransactionReport.ASICTransactionReportBuilder setDayCountConventionLeg2(String _dayCountConventionLeg2) {
			this.dayCountConventionLeg2 = _dayCountConventionLeg2 == null ? null : _dayCountConventionLeg2;
			return this;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentification")
		public ASICTransactionReport.ASICTransactionReportBuilder setUnderlyingIdentification(String _underlyingIdentification) {
			this.underlyingIdentification = _underlyingIdentification == null ? null : _underlyingIdentification;
			return this;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentificationType")
		public ASICTransactionReport.ASICTransactionReportBuilder setUnderlyingIdentificationType(String _underlyingIdentificationType) {
			this.underlyingIdentificationType = _underlyingIdentificationType == null ? null : _underlyingIdentificationType;
			return this;
		}
		
		@Override
		@RosettaAttribute("customBasketCode")
		public ASICTransactionReport.ASICTransactionReportBuilder setCustomBasketCode(ASICCustomBasket _customBasketCode) {
			this.customBasketCode = _customBasketCode == null ? null : _customBasketCode.toBuilder();
			return this;
		}
		
		@Override
		@RosettaAttribute("basket")
		public ASICTransactionReport.ASICTransactionReportBuilder setBasket(Basket _basket) {
			this.basket = _basket == null ? null : _basket.toBuilder();
			return this;
		}
		
		/**
		 * Each call makes a new immutable report from the current values, so one builder can be
		 * built several times, such as before and after a change.
		 */
		@Override
		public ASICTransactionReport build() {
			return new ASICTransactionReport.ASICTransactionReportImpl(this);
		}
		
		/**
		 * A builder returns itself here. A caller that needs an independent copy must call build()
		 * first and then toBuilder() on the result.
		 */
		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder toBuilder() {
			return this;
		}

		/**
		 * Prunes each nested builder first and then drops it if nothing remains; for example, a
		 * custom basket builder with both identifiers null becomes null here. Plain values are
		 * never touched, and the nested prune() calls also change those builders in place.
		 */
		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder prune() {
			if (customBasketCode != null && !customBasketCode.prune().hasData()) customBasketCode = null;
			if (basket != null && !basket.prune().hasData()) basket = null;
			return this;
		}

		/**
		 * Returns true at the first non-null plain value. A nested builder counts only if it holds
		 * data itself, so an empty custom basket builder alone gives false.
		 */
		@Override
		public boolean hasData() {
			if (getActionType()!=null) return true;
			if (getFixedRateLeg1()!=null) return true;
			if (getPaymentFrequencyPeriodLeg1()!=null) return true;
			if (getFixedRateLeg2()!=null) return true;
			if (getDayCountConventionLeg2()!=null) return true;
			if (getUnderlyingIdentification()!=null) return true;
			if (getUnderlyingIdentificationType()!=null) return true;
			if (getCustomBasketCode()!=null && getCustomBasketCode().hasData()) return true;
			if (getBasket()!=null && getBasket().hasData()) return true;
			return false;
		}

		/**
		 * Throws ClassCastException if other is not an ASICTransactionReportBuilder. The two
		 * nested builders go to the merger first, each with its setter, then each plain value with
		 * its setter. The merger decides what ends up in this builder, and this builder is
		 * returned for chaining.
		 */
		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			ASICTransactionReport.ASICTransactionReportBuilder o = (ASICTransactionReport.ASICTransactionReportBuilder) other;

			merger.mergeRosetta(getCustomBasketCode(), o.getCustomBasketCode(), this::setCustomBasketCode);
			merger.mergeRosetta(getBasket(), o.getBasket(), this::setBasket);
			merger.mergeBasic(getActionType(), o.getActionType(), this::setActionType);
			merger.mergeBasic(getFixedRateLeg1(), o.getFixedRateLeg1(), this::setFixedRateLeg1);
			merger.mergeBasic(getPaymentFrequencyPeriodLeg1(), o.getPaymentFrequencyPeriodLeg1(), this::setPaymentFrequencyPeriodLeg1);
			merger.mergeBasic(getFixedRateLeg2(), o.getFixedRateLeg2(), this::setFixedRateLeg2);
			merger.mergeBasic(getDayCountConventionLeg2(), o.getDayCountConventionLeg2(), this::setDayCountConventionLeg2);
			merger.mergeBasic(getUnderlyingIdentification(), o.getUnderlyingIdentification(), this::setUnderlyingIdentification);
			merger.mergeBasic(getUnderlyingIdentificationType(), o.getUnderlyingIdentificationType(), this::setUnderlyingIdentificationType);
			return this;
		}

		/**
		 * Follows the same rule as the immutable form's equals, comparing this builder's fields,
		 * nested builders included, against the other object's getters.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			ASICTransactionReport _that = getType().cast(o);
		
			if (!Objects.equals(actionType, _that.getActionType())) return false;
			if (!Objects.equals(fixedRateLeg1, _that.getFixedRateLeg1())) return false;
			if (!Objects.equals(paymentFrequencyPeriodLeg1, _that.getPaymentFrequencyPeriodLeg1())) return false;
			if (!Objects.equals(fixedRateLeg2, _that.getFixedRateLeg2())) return false;
			if (!Objects.equals(dayCountConventionLeg2, _that.getDayCountConventionLeg2())) return false;
			if (!Objects.equals(underlyingIdentification, _that.getUnderlyingIdentification())) return false;
			if (!Objects.equals(underlyingIdentificationType, _that.getUnderlyingIdentificationType())) return false;
			if (!Objects.equals(customBasketCode, _that.getCustomBasketCode())) return false;
			if (!Objects.equals(basket, _that.getBasket())) return false;
			return true;
		}

		/**
		 * Uses the same field order and formula as the immutable hashCode, so a builder and its
		 * built report give the same value whenever their nested objects do.
		 */
		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (actionType != null ? actionType.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (fixedRateLeg1 != null ? fixedRateLeg1.hashCode() : 0);
			_result = 31 * _result + (paymentFrequencyPeriodLeg1 != null ? paymentFrequencyPeriodLeg1.hashCode() : 0);
			_result = 31 * _result + (fixedRateLeg2 != null ? fixedRateLeg2.hashCode() : 0);
			_result = 31 * _result + (dayCountConventionLeg2 != null ? dayCountConventionLeg2.hashCode() : 0);
			_result = 31 * _result + (underlyingIdentification != null ? underlyingIdentification.hashCode() : 0);
			_result = 31 * _result + (underlyingIdentificationType != null ? underlyingIdentificationType.hashCode() : 0);
			_result = 31 * _result + (customBasketCode != null ? customBasketCode.hashCode() : 0);
			_result = 31 * _result + (basket != null ? basket.hashCode() : 0);
			return _result;
		}

		/**
		 * Uses the prefix ASICTransactionReportBuilder instead of ASICTransactionReport, which
		 * tells the two forms apart in output even though equals treats them alike.
		 */
		@Override
		public String toString() {
			return "ASICTransactionReportBuilder {" +
				"actionType=" + this.actionType + ", " +
				"fixedRateLeg1=" + this.fixedRateLeg1 + ", " +
				"paymentFrequencyPeriodLeg1=" + this.paymentFrequencyPeriodLeg1 + ", " +
				"fixedRateLeg2=" + this.fixedRateLeg2 + ", " +
				"dayCountConventionLeg2=" + this.dayCountConventionLeg2 + ", " +
				"underlyingIdentification=" + this.underlyingIdentification + ", " +
				"underlyingIdentificationType=" + this.underlyingIdentificationType + ", " +
				"customBasketCode=" + this.customBasketCode + ", " +
				"basket=" + this.basket +
			'}';
		}
	}

}
