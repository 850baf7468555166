/*
 * Defines a record of two string identifiers, in an immutable form and a mutable builder form.
 * Objects start from builder(), take values through the chained setters, and become immutable
 * through build(), which copies the builder's current values. toBuilder() on the immutable form
 * goes the other way and copies only the non-null fields. Both forms report ASICCustomBasket as
 * their type, so equals and hashCode treat an immutable object and a builder with the same two
 * values as equal. process hands each field, with its sub-path, to a processor.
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

import drr.regulation.asic.rewrite.trade.meta.ASICCustomBasketMeta;

import java.util.Objects;
import java.util.Optional;

/**
 * @version 6.0.0-dev.17
 */
@RosettaDataType(value="ASICCustomBasket", builder=ASICCustomBasket.ASICCustomBasketBuilderImpl.class, version="6.0.0-dev.17")
public interface ASICCustomBasket extends RosettaModelObject {

	/**
	 * Interface fields are implicitly static and final, so every instance, immutable or builder,
	 * returns this one shared metadata object from metaData().
	 */
	ASICCustomBasketMeta metaData = new ASICCustomBasketMeta();

	/*********************** Getter Methods  ***********************/
	String getCustomBasketID();
	String getBasketStructurerID();

	/*********************** Build Methods  ***********************/
	ASICCustomBasket build();
	
	ASICCustomBasket.ASICCustomBasketBuilder toBuilder();
	
	static ASICCustomBasket.ASICCustomBasketBuilder builder() {
		return new ASICCustomBasket.ASICCustomBasketBuilderImpl();
	}

	default RosettaMetaData<? extends ASICCustomBasket> metaData() {
		return metaData;
	}
	
	default Class<? extends ASICCustomBasket> getType() {
		return ASICCustomBasket.class;
	}

	/**
	 * Visits the fields in declaration order, each under a sub-path named after the attribute,
	 * such as the root path plus customBasketID; a null value is still passed to the processor.
	 */
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("customBasketID"), String.class, getCustomBasketID(), this);
		processor.processBasic(path.newSubPath("basketStructurerID"), String.class, getBasketStructurerID(), this);
	}
	

	/*********************** Builder Interface  ***********************/
	interface ASICCustomBasketBuilder extends ASICCustomBasket, RosettaModelObjectBuilder {

		ASICCustomBasketBuilder setCustomBasketID(String customBasketID);
		ASICCustomBasketBuilder setBasketStructurerID(String basketStructurerID);

		/**
		 * Does the same walk as the immutable form but is typed for a BuilderProcessor, so the
		 * processor receives this builder as the owning object.
		 */
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("customBasketID"), String.class, getCustomBasketID(), this);
			processor.processBasic(path.newSubPath("basketStructurerID"), String.class, getBasketStructurerID(), this);
		}

		ASICCustomBasketBuilder prune();
	}

	/*********************** Immutable Implementation of ASICCustomBasket  ***********************/
	class ASICCustomBasketImpl implements ASICCustomBasket {

		private final String customBasketID;
		private final String basketStructurerID;
		
		/**
		 * Copies the builder's values at this moment; later changes to the builder do not reach
		 * this object, because the fields are final strings.
		 */
		protected ASICCustomBasketImpl(ASICCustomBasket.ASICCustomBasketBuilder builder) {
			this.customBasketID = builder.getCustomBasketID();
			this.basketStructurerID = builder.getBasketStructurerID();
		}
		
		@Override
		@RosettaAttribute("customBasketID")
		public String getCustomBasketID() {
			return customBasketID;
		}
		
		@Override
		@RosettaAttribute("basketStructurerID")
		public String getBasketStructurerID() {
			return basketStructurerID;
		}
		
		@Override
		public ASICCustomBasket build() {
			return this;
		}
		
		/**
		 * Returns a fresh builder on each call, so editing it never touches this immutable object.
		 */
		@Override
		public ASICCustomBasket.ASICCustomBasketBuilder toBuilder() {
			ASICCustomBasket.ASICCustomBasketBuilder builder = ASICCustomBasket.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(ASICCustomBasket.ASICCustomBasketBuilder builder) {
			Optional.ofNullable(this.getCustomBasketID()).ifPresent(builder::setCustomBasketID);
			Optional.ofNullable(this.getBasketStructurerID()).ifPresent(builder::setBasketStructurerID);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// Compares getType() rather than getClass(), which is why a builder and an immutable
			// object with equal fields compare equal.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			ASICCustomBasket _that = getType().cast(o);
		
			if (!Objects.equals(customBasketID, _that.getCustomBasketID())) return false;
			if (!Objects.equals(basketStructurerID, _that.getBasketStructurerID())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			// Folds the fields with the multiplier 31 and counts null as 0. With customBasketID
			// null and basketStructurerID "X", the first step gives 31*0+0 = 0 and the second
			// gives 31*0+88 = 88, since "X".hashCode() is 88.
			_result = 31 * _result + (customBasketID != null ? customBasketID.hashCode() : 0);
			_result = 31 * _result + (basketStructurerID != null ? basketStructurerID.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "ASICCustomBasket {" +
				"customBasketID=" + this.customBasketID + ", " +
				"basketStructurerID=" + this.basketStructurerID +
			'}';
		}
	}

	/*********************** Builder Implementation of ASICCustomBasket  ***********************/
	class ASICCustomBasketBuilderImpl implements ASICCustomBasket.ASICCustomBasketBuilder {
	
		protected String customBasketID;
		protected String basketStructurerID;
	
		@Override
		@RosettaAttribute("customBasketID")
		public String getCustomBasketID() {
			return customBasketID;
		}
		
		@Override
		@RosettaAttribute("basketStructurerID")
		public String getBasketStructurerID() {
			return basketStructurerID;
		}
		
		@Override
		@RosettaAttribute("customBasketID")
		public ASICCustomBasket.ASICCustomBasketBuilder setCustomBasketID(String _customBasketID) {
			this.customBasketID = _customBasketID == null ? null : _customBasketID;
			return this;
		}
		
		@Override
		@RosettaAttribute("basketStructurerID")
		public ASICCustomBasket.ASICCustomBasketBuilder setBasketStructurerID(String _basketStructurerID) {
			this.basketStructurerID = _basketStructurerID == null ? null : _basketStructurerID;
			return this;
		}
		
		@Override
		public ASICCustomBasket build() {
			return new ASICCustomBasket.ASICCustomBasketImpl(this);
		}
		
		/**
		 * Returns this same instance, not a copy, so a caller that stores the result shares
		 * mutable state with this builder.
		 */
		@Override
		public ASICCustomBasket.ASICCustomBasketBuilder toBuilder() {
			return this;
		}

		/**
		 * There are no nested objects to drop, so pruning leaves the builder unchanged.
		 */
		@Override
		public ASICCustomBasket.ASICCustomBasketBuilder prune() {
			return this;
		}

		/**
		 * True when at least one identifier is non-null; an empty string counts as data because
		 * only null is tested.
		 */
		@Override
		public boolean hasData() {
			if (getCustomBasketID()!=null) return true;
			if (getBasketStructurerID()!=null) return true;
			return false;
		}

		/**
		 * Throws ClassCastException if other is not an ASICCustomBasketBuilder. For each field,
		 * the current value, the other builder's value and this builder's setter go to the merger,
		 * which decides what is written back.
		 */
		@Override
		public ASICCustomBasket.ASICCustomBasketBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			ASICCustomBasket.ASICCustomBasketBuilder o = (ASICCustomBasket.ASICCustomBasketBuilder) other;

			merger.mergeBasic(getCustomBasketID(), o.getCustomBasketID(), this::setCustomBasketID);
			merger.mergeBasic(getBasketStructurerID(), o.getBasketStructurerID(), this::setBasketStructurerID);
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			ASICCustomBasket _that = getType().cast(o);
		
			if (!Objects.equals(customBasketID, _that.getCustomBasketID())) return false;
			if (!Objects.equals(basketStructurerID, _that.getBasketStructurerID())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (customBasketID != null ? customBasketID.hashCode() : 0);
			_result = 31 * _result + (basketStructurerID != null ? basketStructurerID.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "ASICCustomBasketBuilder {" +
				"customBasketID=" + this.customBasketID + ", " +
				"basketStructurerID=" + this.basketStructurerID +
			'}';
		}
	}

}
