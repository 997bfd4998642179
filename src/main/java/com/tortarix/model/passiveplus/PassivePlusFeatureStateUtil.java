/*
 * Dispatches a PassivePlusFeatureState to one visitor callback per constant, in a void form and a
 * value-returning form. The value-returning form is then used to map states to a sort rank and to
 * a TlhTierType. An unmatched state, including null, ends in IllegalStateException. Both mappings
 * also throw for RISK_PARITY_ONLY, ETF_LEVEL_RISK_PARITY and ENUM_DEFAULT_VALUE.
 */
package com.tortarix.model.passiveplus;

import com.tortarix.model.PassivePlusFeatureState;
import com.tortarix.model.TlhTierType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PassivePlusFeatureStateUtil {
    private PassivePlusFeatureStateUtil() {
    }

    /**
     * Compares with constant.equals(state), so a null state matches no branch and reaches the
     * throw instead of failing in the comparison. A constant added to the enum but not to this
     * chain also reaches the throw.
     */
    public static void visit(PassivePlusFeatureState state, Visitor visitor) {
        if (PassivePlusFeatureState.OFF.equals(state)) {
            visitor.visitOff();
        } else if (PassivePlusFeatureState.ETF_LEVEL.equals(state)) {
            visitor.visitEtfLevel();
        } else if (PassivePlusFeatureState.STOCK_LEVEL.equals(state)) {
            visitor.visitStockLevel();
        } else if (PassivePlusFeatureState.RISK_PARITY.equals(state)) {
            visitor.visitRiskParity();
        } else if (PassivePlusFeatureState.RISK_PARITY_ONLY.equals(state)) {
            visitor.visitRiskParityOnly();
        } else if (PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY.equals(state)) {
            visitor.visitEtfLevelRiskParity();
        } else if (PassivePlusFeatureState.ENUM_DEFAULT_VALUE.equals(state)) {
            visitor.visitEnumDefaultValue();
        } else {
            throw assertUnexpectedPassivePlusState();
        }
    }

    /**
     * Uses the same chain as the void overload, so a new constant needs a branch in both overloads
     * and a method in both interfaces.
     */
    public static <T> T visit(PassivePlusFeatureState state, ResultVisitor<T> visitor) {
        if (PassivePlusFeatureState.OFF.equals(state)) {
            return visitor.visitOff();
        } else if (PassivePlusFeatureState.ETF_LEVEL.equals(state)) {
            return visitor.visitEtfLevel();
        } else if (PassivePlusFeatureState.STOCK_LEVEL.equals(state)) {
            return visitor.visitStockLevel();
        } else if (PassivePlusFeatureState.RISK_PARITY.equals(state)) {
            return visitor.visitRiskParity();
        } else if (PassivePlusFeatureState.RISK_PARITY_ONLY.equals(state)) {
            return visitor.visitRiskParityOnly();
        } else if (PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY.equals(state)) {
            return visitor.visitEtfLevelRiskParity();
        } else if (PassivePlusFeatureState.ENUM_DEFAULT_VALUE.equals(state)) {
            return visitor.visitEnumDefaultValue();
        } else {
            throw assertUnexpectedPassivePlusState();
        }
    }

    /**
     * Ranks the four supported states as RISK_PARITY 0, STOCK_LEVEL 1, ETF_LEVEL 2 and OFF 3. The
     * other three states throw, so a list must exclude them before it is sorted by this rank.
     */
    public static int getPassivePlusStateOrdering(PassivePlusFeatureState state) {
        return visit(state, new ResultVisitor<Integer>(){
            @Override
            public Integer visitOff() {
                return 3;
            }

            @Override
            public Integer visitEtfLevel() {
                return 2;
            }

            @Override
            public Integer visitStockLevel() {
                return 1;
            }

            @Override
            public Integer visitRiskParity() {
                return 0;
            }

            @Override
            public Integer visitRiskParityOnly() {
                throw assertUnexpectedPassivePlusState();
            }

            @Override
            public Integer visitEtfLevelRiskParity() {
                throw assertUnexpectedPassivePlusState();
            }

            @Override
            public Integer visitEnumDefaultValue() {
                throw assertUnexpectedPassivePlusState();
            }
        });
    }

    /**
     * Walks values() in declaration order, skips ENUM_DEFAULT_VALUE, then reverses. For example,
     * constants declared A, B, ENUM_DEFAULT_VALUE, C give C, B, A. The result still includes the
     * two states that the rank and tier mappings reject.
     */
    public static List<PassivePlusFeatureState> getDisplayablePassivePlusFeatureStates() {
        List<PassivePlusFeatureState> passivePlusFeatureStates = new ArrayList<>();
        // Iterate in order
        for (PassivePlusFeatureState state : PassivePlusFeatureState.values()) {
            if (!state.equals(PassivePlusFeatureState.ENUM_DEFAULT_VALUE)) {
                passivePlusFeatureStates.add(state);
            }
        }
        // Reverse to show in higher to lower order
        Collections.reverse(passivePlusFeatureStates);
        return passivePlusFeatureStates;
    }

    /**
     * Maps each supported state to the tier of the same name, except ETF_LEVEL, which becomes
     * ASSET_LEVEL.
     */
    public static TlhTierType toTlhTierType(PassivePlusFeatureState state) {
        return visit(state, new ResultVisitor<TlhTierType>(){
            @Override
            public TlhTierType visitOff() {
                return TlhTierType.OFF;
            }

            @Override
            public TlhTierType visitEtfLevel() {
                return TlhTierType.ASSET_LEVEL;
            }

            @Override
            public TlhTierType visitStockLevel() {
                return TlhTierType.STOCK_LEVEL;
            }

            @Override
            public TlhTierType visitRiskParity() {
                return TlhTierType.RISK_PARITY;
            }

            // Both risk-parity variants throw with their own messages, unlike the shared message
            // used for ENUM_DEFAULT_VALUE.
            @Override
            public TlhTierType visitRiskParityOnly() {
                throw new IllegalStateException("RiskParityOnly not expected");
            }

            @Override
            public TlhTierType visitEtfLevelRiskParity() {
                throw new IllegalStateException("EtfLevelRiskParity not expected");
            }

            @Override
            public TlhTierType visitEnumDefaultValue() {
                throw assertUnexpectedPassivePlusState();
            }
        });
    }

    /**
     * Implementations must supply all seven callbacks, so adding one here forces both anonymous
     * implementations in this class to change.
     */
    public interface ResultVisitor<T> {
        T visitOff();
        T visitEtfLevel();
        T visitStockLevel();
        T visitRiskParity();
        T visitRiskParityOnly();
        T visitEtfLevelRiskParity();
        T visitEnumDefaultValue();
    }

    public interface Visitor {
        void visitOff();
        void visitEtfLevel();
        void visitStockLevel();
        void visitRiskParity();
        void visitRiskParityOnly();
        void visitEtfLevelRiskParity();
        void visitEnumDefaultValue();
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw
     * assertUnexpectedPassivePlusState(), which the compiler accepts in methods that must return a
     * value.
     */
    private static IllegalStateException assertUnexpectedPassivePlusState() {
        return new IllegalStateException("New PassivePlusFeatureState not handled");
    }
}
