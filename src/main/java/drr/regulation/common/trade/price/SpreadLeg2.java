/*
 * Holds five optional attributes, three BigDecimal spread values, an ISO currency code and a price
 * notation, as an immutable object paired with a mutable builder. Values usually flow from
 * builder() through the chained setters into build(), which copies them into a new SpreadLeg2Impl.
 * toBuilder copies them back out for editing. process walks the attributes in a fixed order for a
 * Processor, and merge combines two builders attribute by attribute under a BuilderMerger. Both
 * forms share the type and metadata declared on the interface, so they compare and hash alike when
 * their values match.
 */
package drr.regulation.common.trade.price;

import cdm.base.staticdata.asset.common.ISOCurrencyCodeEnum;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.trade.price.meta.SpreadLeg2Meta;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

/**
 * @version 6.0.0-dev.17
 */
@RosettaDataType(value="SpreadLeg2", builder=SpreadLeg2.SpreadLeg2BuilderImpl.class, version="6.0.0-dev.17")
public interface SpreadLeg2 extends RosettaModelObject {

	/**
	 * A single metadata instance is shared by every SpreadLeg2 and every builder. metaData()
	 * returns it rather than creating one for each object.
	 */
	SpreadLeg2Meta metaData = new SpreadLeg2Meta();

	/*********************** Getter Methods  ***********************/
	BigDecimal getSpreadLeg2Monetary();
	BigDecimal getSpreadLeg2Decimal();
	BigDecimal getSpreadLeg2Basis();
	ISOCurrencyCodeEnum getSpreadCurrencyLeg2();
	PriceNotationEnum getSpreadNotationLeg2();

	/*********************** Build Methods  ***********************/
	SpreadLeg2 build();
	
	/**
	 * On the immutable form this returns a fresh builder filled with a copy of the values. On a
	 * builder it returns that same builder.
	 */
	SpreadLeg2.SpreadLeg2Builder toBuilder();
	
	/**
	 * Every attribute starts as null, and no attribute has to be set before build() is called.
	 */
	static SpreadLeg2.SpreadLeg2Builder builder() {
		return new SpreadLeg2.SpreadLeg2BuilderImpl();
	}

	default RosettaMetaData<? extends SpreadLeg2> metaData() {
		return metaData;
	}
	
	/**
	 * Builders inherit this default too, so a builder and an immutable instance report the same
	 * type. equals relies on this to treat the two forms as comparable.
	 */
	default Class<? extends SpreadLeg2> getType() {
		return SpreadLeg2.class;
	}

	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("spreadLeg2Monetary"), BigDecimal.class, getSpreadLeg2Monetary(), this);
		processor.processBasic(path.newSubPath("spreadLeg2Decimal"), BigDecimal.class, getSpreadLeg2Decimal(), this);
		processor.processBasic(path.newSubPath("spreadLeg2Basis"), BigDecimal.class, getSpreadLeg2Basis(), this);
		processor.processBasic(path.newSubPath("spreadCurrencyLeg2"), ISOCurrencyCodeEnum.class, getSpreadCurrencyLeg2(), this);
		processor.processBasic(path.newSubPath("spreadNotationLeg2"), PriceNotationEnum.class, getSpreadNotationLeg2(), this);
	}
	

	/*********************** Builder Interface  ***********************/
	interface SpreadLeg2Builder extends SpreadLeg2, RosettaModelObjectBuilder {

		SpreadLeg2Builder setSpreadLeg2Monetary(BigDecimal spreadLeg2Monetary);
		SpreadLeg2Builder setSpreadLeg2Decimal(BigDecimal spreadLeg2Decimal);
		SpreadLeg2Builder setSpreadLeg2Basis(BigDecimal spreadLeg2Basis);
		SpreadLeg2Builder setSpreadCurrencyLeg2(ISOCurrencyCodeEnum spreadCurrencyLeg2);
		SpreadLeg2Builder setSpreadNotationLeg2(PriceNotationEnum spreadNotationLeg2);

		/**
		 * Walks the same five sub-paths in the same order as the immutable form, but hands this
		 * builder to a BuilderProcessor as the owner of each value.
		 */
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("spreadLeg2Monetary"), BigDecimal.class, getSpreadLeg2Monetary(), this);
			processor.processBasic(path.newSubPath("spreadLeg2Decimal"), BigDecimal.class, getSpreadLeg2Decimal(), this);
			processor.processBasic(path.newSubPath("spreadLeg2Basis"), BigDecimal.class, getSpreadLeg2Basis(), this);
			processor.processBasic(path.newSubPath("spreadCurrencyLeg2"), ISOCurrencyCodeEnum.class, getSpreadCurrencyLeg2(), this);
			processor.processBasic(path.newSubPath("spreadNotationLeg2"), PriceNotationEnum.class, getSpreadNotationLeg2(), this);
		}

		/**
		 * Declared to return the builder so the call can be chained with setters.
		 */
		SpreadLeg2Builder prune();
	}

	/*********************** Immutable Implementation of SpreadLeg2  ***********************/
	class SpreadLeg2Impl implements SpreadLeg2 {

		private final BigDecimal spreadLeg2Monetary;
		private final BigDecimal spreadLeg2Decimal;
		private final BigDecimal spreadLeg2Basis;
		private final ISOCurrencyCodeEnum spreadCurrencyLeg2;
		private final PriceNotationEnum spreadNotationLeg2;
		
		/**
		 * Reads each value from the builder once, so later setter calls on that builder do not
		 * change this instance. BigDecimal and enum values cannot be changed in place.
		 */
		protected SpreadLeg2Impl(SpreadLeg2.SpreadLeg2Builder builder) {
			this.spreadLeg2Monetary = builder.getSpreadLeg2Monetary();
			this.spreadLeg2Decimal = builder.getSpreadLeg2Decimal();
			this.spreadLeg2Basis = builder.getSpreadLeg2Basis();
			this.spreadCurrencyLeg2 = builder.getSpreadCurrencyLeg2();
			this.spreadNotationLeg2 = builder.getSpreadNotationLeg2();
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Monetary")
		public BigDecimal getSpreadLeg2Monetary() {
			return spreadLeg2Monetary;
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Decimal")
		public BigDecimal getSpreadLeg2Decimal() {
			return spreadLeg2Decimal;
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Basis")
		public BigDecimal getSpreadLeg2Basis() {
			return spreadLeg2Basis;
		}
		
		@Override
		@RosettaAttribute("spreadCurrencyLeg2")
		public ISOCurrencyCodeEnum getSpreadCurrencyLeg2() {
			return spreadCurrencyLeg2;
		}
		
		@Override
		@RosettaAttribute("spreadNotationLeg2")
		public PriceNotationEnum getSpreadNotationLeg2() {
			return spreadNotationLeg2;
		}
		
		@Override
		public SpreadLeg2 build() {
			// The instance is already immutable, so it is returned as it is instead of being
			// copied.
			return this;
		}
		
		@Override
		public SpreadLeg2.SpreadLeg2Builder toBuilder() {
			SpreadLeg2.SpreadLeg2Builder builder = SpreadLeg2.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Only non-null values are passed to the setters. Because a fresh builder starts with all
		 * nulls, the result still matches this object field for field.
		 */
		protected void setBuilderFields(SpreadLeg2.SpreadLeg2Builder builder) {
			Optional.ofNullable(this.getSpreadLeg2Monetary()).ifPresent(builder::setSpreadLeg2Monetary);
			Optional.ofNullable(this.getSpreadLeg2Decimal()).ifPresent(builder::setSpreadLeg2Decimal);
			Optional.ofNullable(this.getSpreadLeg2Basis()).ifPresent(builder::setSpreadLeg2Basis);
			Optional.ofNullable(this.getSpreadCurrencyLeg2()).ifPresent(builder::setSpreadCurrencyLeg2);
			Optional.ofNullable(this.getSpreadNotationLeg2()).ifPresent(builder::setSpreadNotationLeg2);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// Accepts any model object whose getType is SpreadLeg2. A builder holding the same
			// values therefore equals this instance, and the reverse also holds.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			SpreadLeg2 _that = getType().cast(o);
		
			// BigDecimal equality takes scale into account, so a stored 1.0 does not equal 1.00
			// here even though the two are numerically the same.
			if (!Objects.equals(spreadLeg2Monetary, _that.getSpreadLeg2Monetary())) return false;
			if (!Objects.equals(spreadLeg2Decimal, _that.getSpreadLeg2Decimal())) return false;
			if (!Objects.equals(spreadLeg2Basis, _that.getSpreadLeg2Basis())) return false;
			if (!Objects.equals(spreadCurrencyLeg2, _that.getSpreadCurrencyLeg2())) return false;
			if (!Objects.equals(spreadNotationLeg2, _that.getSpreadNotationLeg2())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Each step multiplies the running total by 31 and adds the next attribute's hash,
			// with null adding 0. Example: if only the monetary value is set, with hash h, the
			// four later steps all add 0, giving h times 31 to the fourth power.
			int _result = 0;
			_result = 31 * _result + (spreadLeg2Monetary != null ? spreadLeg2Monetary.hashCode() : 0);
			_result = 31 * _result + (spreadLeg2Decimal != null ? spreadLeg2Decimal.hashCode() : 0);
			_result = 31 * _result + (spreadLeg2Basis != null ? spreadLeg2Basis.hashCode() : 0);
			// The enum attributes add the hash of their class name rather than of the constant.
			// Any set currency therefore adds the same amount whichever constant it holds, and
			// that amount is the same on every run.
			_result = 31 * _result + (spreadCurrencyLeg2 != null ? spreadCurrencyLeg2.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (spreadNotationLeg2 != null ? spreadNotationLeg2.getClass().getName().hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			// Unset attributes print as "null", because string concatenation turns a null
			// reference into that text.
			return "SpreadLeg2 {" +
				"spreadLeg2Monetary=" + this.spreadLeg2Monetary + ", " +
				"spreadLeg2Decimal=" + this.spreadLeg2Decimal + ", " +
				"spreadLeg2Basis=" + this.spreadLeg2Basis + ", " +
				"spreadCurrencyLeg2=" + this.spreadCurrencyLeg2 + ", " +
				"spreadNotationLeg2=" + this.spreadNotationLeg2 +
			'}';
		}
	}

	/*********************** Builder Implementation of SpreadLeg2  ***********************/
	class SpreadLeg2BuilderImpl implements SpreadLeg2.SpreadLeg2Builder {
	
		/**
		 * These fields are mutable and start as null. Each one changes only through its setter or
		 * through merge.
		 */
		protected BigDecimal spreadLeg2Monetary;
		protected BigDecimal spreadLeg2Decimal;
		protected BigDecimal spreadLeg2Basis;
		protected ISOCurrencyCodeEnum spreadCurrencyLeg2;
		protected PriceNotationEnum spreadNotationLeg2;
	
		@Override
		@RosettaAttribute("spreadLeg2Monetary")
		public BigDecimal getSpreadLeg2Monetary() {
			return spreadLeg2Monetary;
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Decimal")
		public BigDecimal getSpreadLeg2Decimal() {
			return spreadLeg2Decimal;
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Basis")
		public BigDecimal getSpreadLeg2Basis() {
			return spreadLeg2Basis;
		}
		
		@Override
		@RosettaAttribute("spreadCurrencyLeg2")
		public ISOCurrencyCodeEnum getSpreadCurrencyLeg2() {
			return spreadCurrencyLeg2;
		}
		
		@Override
		@RosettaAttribute("spreadNotationLeg2")
		public PriceNotationEnum getSpreadNotationLeg2() {
			return spreadNotationLeg2;
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Monetary")
		public SpreadLeg2.SpreadLeg2Builder setSpreadLeg2Monetary(BigDecimal _spreadLeg2Monetary) {
			// Passing null clears the attribute. Each setter returns this builder so calls can be
			// chained.
			this.spreadLeg2Monetary = _spreadLeg2Monetary == null ? null : _spreadLeg2Monetary;
			return this;
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Decimal")
		public SpreadLeg2.SpreadLeg2Builder setSpreadLeg2Decimal(BigDecimal _spreadLeg2Decimal) {
			this.spreadLeg2Decimal = _spreadLeg2Decimal == null ? null : _spreadLeg2Decimal;
			return this;
		}
		
		@Override
		@RosettaAttribute("spreadLeg2Basis")
		public SpreadLeg2.SpreadLeg2Builder setSpreadLeg2Basis(BigDecimal _spreadLeg2Basis) {
			this.spreadLeg2Basis = _spreadLeg2Basis == null ? null : _spreadLeg2Basis;
			return this;
		}
		
		@Override
		@RosettaAttribute("spreadCurrencyLeg2")
		public SpreadLeg2.SpreadLeg2Builder setSpreadCurrencyLeg2(ISOCurrencyCodeEnum _spreadCurrencyLeg2) {
			this.spreadCurrencyLeg2 = _spreadCurrencyLeg2 == null ? null : _spreadCurrencyLeg2;
			return this;
		}
		
		@Override
		@RosettaAttribute("spreadNotationLeg2")
		public SpreadLeg2.SpreadLeg2Builder setSpreadNotationLeg2(PriceNotationEnum _spreadNotationLeg2) {
			this.spreadNotationLeg2 = _spreadNotationLeg2 == null ? null : _spreadNotationLeg2;
			return this;
		}
		
		@Override
		public SpreadLeg2 build() {
			// Every call makes a new immutable snapshot of the current values. The builder stays
			// usable, and later changes do not reach snapshots already built.
			return new SpreadLeg2.SpreadLeg2Impl(this);
		}
		
		@Override
		public SpreadLeg2.SpreadLeg2Builder toBuilder() {
			// Returns this builder rather than a copy, so any change made through the result also
			// changes this object.
			return this;
		}

		@Override
		public SpreadLeg2.SpreadLeg2Builder prune() {
			// None of the attributes are nested model objects, so there is nothing to remove. The
			// builder is returned unchanged even when every field is null.
			return this;
		}

		@Override
		public boolean hasData() {
			// Returns true as soon as any one of the five attributes is non-null. A fresh builder
			// from builder() returns false.
			if (getSpreadLeg2Monetary()!=null) return true;
			if (getSpreadLeg2Decimal()!=null) return true;
			if (getSpreadLeg2Basis()!=null) return true;
			if (getSpreadCurrencyLeg2()!=null) return true;
			if (getSpreadNotationLeg2()!=null) return true;
			return false;
		}

		@Override
		public SpreadLeg2.SpreadLeg2Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is not a SpreadLeg2Builder.
			SpreadLeg2.SpreadLeg2Builder o = (SpreadLeg2.SpreadLeg2Builder) other;
			
			
			// For each attribute the merger receives this builder's value and the other builder's
			// value. Any result it chooses is written back through the matching setter, so the
			// other builder itself is not changed here.
			merger.mergeBasic(getSpreadLeg2Monetary(), o.getSpreadLeg2Monetary(), this::setSpreadLeg2Monetary);
			merger.mergeBasic(getSpreadLeg2Decimal(), o.getSpreadLeg2Decimal(), this::setSpreadLeg2Decimal);
			merger.mergeBasic(getSpreadLeg2Basis(), o.getSpreadLeg2Basis(), this::setSpreadLeg2Basis);
			merger.mergeBasic(getSpreadCurrencyLeg2(), o.getSpreadCurrencyLeg2(), this::setSpreadCurrencyLeg2);
			merger.mergeBasic(getSpreadNotationLeg2(), o.getSpreadNotationLeg2(), this::setSpreadNotationLeg2);
			
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// Applies the same type rule as the immutable form, so a builder can equal a built
			// instance that holds the same values.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			SpreadLeg2 _that = getType().cast(o);
		
			if (!Objects.equals(spreadLeg2Monetary, _that.getSpreadLeg2Monetary())) return false;
			if (!Objects.equals(spreadLeg2Decimal, _that.getSpreadLeg2Decimal())) return false;
			if (!Objects.equals(spreadLeg2Basis, _that.getSpreadLeg2Basis())) return false;
			if (!Objects.equals(spreadCurrencyLeg2, _that.getSpreadCurrencyLeg2())) return false;
			if (!Objects.equals(spreadNotationLeg2, _that.getSpreadNotationLeg2())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			// Uses the same formula and order as the immutable form, so a builder and the result
			// of its build() hash alike as long as their fields match.
			_result = 31 * _result + (spreadLeg2Monetary != null ? spreadLeg2Monetary.hashCode() : 0);
			_result = 31 * _result + (spreadLeg2Decimal != null ? spreadLeg2Decimal.hashCode() : 0);
			_result = 31 * _result + (spreadLeg2Basis != null ? spreadLeg2Basis.hashCode() : 0);
			_result = 31 * _result + (spreadCurrencyLeg2 != null ? spreadCurrencyLeg2.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (spreadNotationLeg2 != null ? spreadNotationLeg2.getClass().getName().hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			// The prefix differs from the immutable form's, so printed output shows which of the
			// two forms was logged.
			return "SpreadLeg2Builder {" +
				"spreadLeg2Monetary=" + this.spreadLeg2Monetary + ", " +
				"spreadLeg2Decimal=" + this.spreadLeg2Decimal + ", " +
				"spreadLeg2Basis=" + this.spreadLeg2Basis + ", " +
				"spreadCurrencyLeg2=" + this.spreadCurrencyLeg2 + ", " +
				"spreadNotationLeg2=" + this.spreadNotationLeg2 +
			'}';
		}
	}

}
